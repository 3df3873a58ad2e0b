/*
 * Holds one Tile per row, each built with (tileSize + 4) * 17 + 1, and turns their byte data into
 * a scaled, vertically flipped matrix.
 */
package app.codec;

import app.barcode.Tile;

public final class TileBuffer {
    public final Tile[] tiles;
    public final int height;
    public final int width;
    public int index;

    // Rows come out bottom-up, each cell repeated xScale times and each row yScale times.
    public byte[][] toByteMatrix(int xScale, int yScale) {
        byte[][] result = new byte[yScale * width][xScale * height];
        int h = yScale * width;
        for (int i = 0; i < h; i += 1) {
            // Output row i comes from tile i / yScale and lands at h - 1 - i: with width 2 and
            // yScale 3, tile 0 fills rows 5, 4 and 3.
            int yIndex = (h - i) - 1;
            byte[] originalRow = (byte[]) tiles[i / yScale].data;
            int rowLength = xScale * originalRow.length;
            byte[] patternRow = new byte[rowLength];
            for (int j = 0; j < rowLength; j += 1) {
                patternRow[j] = originalRow[j / xScale];
            }
            result[yIndex] = patternRow;
        }
        return result;
    }

    public TileBuffer(int width, int tileSize) {
        this.tiles = new Tile[width];
        for (int i = 0, length = this.tiles.length; i < length; i += 1) {
            this.tiles[i] = new Tile((tileSize + 4) * 17 + 1);
        }
        this.height = tileSize * 17;
        this.width = width;
        // getCurrent throws while index is still -1.
        this.index = -1;
    }

    public Tile getCurrent() {
        return this.tiles[this.index];
    }
}
