/*
 * Stand-in: Kotlin's DefaultConstructorMarker under the name the code uses; only ever passed as null.
 */
package j8;

public final class f_2 {
    private f_2() {
    }
}
