/*
 * Holds one barcode row as a byte array whose length is the width given.
 */
package app.barcode;

/**
 * One row of a barcode's modules, one byte each.
 */
public final class Tile {
    public final byte[] data;

    public Tile(int width) {
        this.data = new byte[width];
    }
}
