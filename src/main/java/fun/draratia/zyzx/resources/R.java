package fun.draratia.zyzx.resources;

/**
 * Generated code. Do not modify.
 * This holds references to the generated resource ids.
 */
public final class R {

  public static final class string {
    public static final int app_name = 0x7f0d001c;
    public static final int game_view_content_description = 0x7f0d0033;

    private string() {
    }
  }

  public static final class xml {
    public static final int network_security_config = 0x7f100004;

    private xml() {
    }
  }

  private R() {
  }
}
