/*
 * Checks GameActivity's privacy agreement flow against the PermissionManager stub, which builds a
 * real AlertDialog that Robolectric records. Tests press the dialog's buttons or agreement items,
 * then check the activity: whether it finishes, what the __privacy__ preferences hold under
 * PRIVACY_KEY, which Intent it starts, and whether ShowPrivacy raises a new dialog.
 * GameActivity.USE_NATIVE_AGREEMENT is a static switch that decides whether the dialog appears
 * during startup. Tests that set it rely on restoreSwitch to turn it off again.
 */
package fun.draratia.zyzx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {
    @After
    public void restoreSwitch() {
        // The field is static, so a true value could carry into a later test and show a dialog
        // during its setup, breaking assertions such as the assertNull in
        // refusingFinishesStoresNothingAndAsksAgain.
        GameActivity.USE_NATIVE_AGREEMENT = false;
    }

    private static AlertDialog shownDialog() {
        // Returns the most recent AlertDialog, and fails the test if that dialog is no longer
        // showing.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // The button's listener and the dismissal both run as messages on the main looper, so the
        // looper is drained before the test checks that the dialog closed.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void agreeingOnOpenStoresConsentAndStopsAsking() {
        GameActivity.USE_NATIVE_AGREEMENT = true;
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        AlertDialog dialog = shownDialog();
        assertEquals("示例游戏用户协议和隐私政策", shadowOf(dialog).getTitle().toString());
        ViewGroup items = (ViewGroup) shadowOf(dialog).getView();
        // There are five children because the stub adds the three agreements first and then the
        // two permissions. Index 2 is the last agreement, and index 4 is the last permission,
        // shown as its name, a newline and its description.
        assertEquals(5, items.getChildCount());
        assertEquals("《儿童隐私保护指引》", ((TextView) items.getChildAt(2)).getText().toString());
        assertTrue(((TextView) items.getChildAt(4)).getText().toString().startsWith("存储权限\n缓存图片"));
        // The dialog is not cancelable, so back or an outside touch cannot close it; only the two
        // buttons can.
        assertFalse(shadowOf(dialog).isCancelable());

        click(dialog, AlertDialog.BUTTON_POSITIVE);
        // Agreeing stores 1 under PRIVACY_KEY. The next ShowPrivacy sees it and opens nothing, so
        // the count of shown dialogs stays at 1.
        assertEquals(1, game.getSharedPreferences("__privacy__", 0).getInt(GameActivity.PRIVACY_KEY, 0));
        game.ShowPrivacy();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertFalse(game.isFinishing());
    }

    @Test
    public void refusingFinishesStoresNothingAndAsksAgain() {
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        // With the switch left false, setup shows no dialog, so ShowPrivacy has to be called to
        // ask.
        assertNull(ShadowDialog.getLatestDialog());
        game.ShowPrivacy();
        click(shownDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(game.isFinishing());
        // Refusing finishes the activity and writes no key at all, so the next ShowPrivacy asks
        // again and a second dialog is shown.
        assertFalse(game.getSharedPreferences("__privacy__", 0).contains(GameActivity.PRIVACY_KEY));
        game.ShowPrivacy();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        shownDialog();
    }

    @Test
    public void eachAgreementOpensItsUrl() {
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        game.ShowPrivacy();
        AlertDialog dialog = shownDialog();
        String[] pages = {"gameContract", "privacy", "child_privacy"};
        for (int i = 0; i < pages.length; i++) {
            ((ViewGroup) shadowOf(dialog).getView()).getChildAt(i).performClick();
            Intent opened = shadowOf(game).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals("https://www.studio.example/Index/" + pages[i] + ".html", opened.getDataString());
        }
        // Opening a page leaves the dialog showing, so the user still has to answer it afterwards.
        assertTrue(dialog.isShowing());
    }
}
