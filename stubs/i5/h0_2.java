/*
 * Stand-in: a named marker object, as kotlinx.coroutines' internal Symbol (not reachable outside it).
 */
package i5;

public final class h0_2 {
    public final String symbol;

    public h0_2(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
