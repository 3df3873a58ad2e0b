/*
 * Stand-in for Firebase's remote config settings (not served here).
 */
package g6;

public final class h_2 {
    /** The minimum fetch interval in seconds. */
    public final long a;

    public h_2(b_2 builder, Object marker) {
        this.a = builder.a;
    }

    public static final class b_2 {
        public long a = com.google.firebase.remoteconfig.internal.a_2.i;
    }
}
