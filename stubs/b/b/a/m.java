package b.b.a;

/** Stand-in for the support library's Activity base class (outside code that cannot be had). */
public class m extends android.app.Activity {
}
