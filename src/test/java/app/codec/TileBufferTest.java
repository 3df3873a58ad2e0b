/*
 * Checks toByteMatrix on TileBuffer(2, 1) with one marked cell per tile. Each cell becomes 2 bytes
 * across, each row repeats 3 times down, and the last row comes out first.
 */
package app.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TileBufferTest {

    @Test
    public void toByteMatrixScalesRowsAndPutsLastRowFirst() {
        TileBuffer buffer = new TileBuffer(2, 1);
        buffer.tiles[0].data[0] = 1;
        buffer.tiles[1].data[1] = 2;
        // rows of (1 + 4) * 17 + 1 = 86 cells, scaled by 2 across and 3 down
        byte[] first = new byte[172];
        first[0] = first[1] = 1;
        byte[] last = new byte[172];
        last[2] = last[3] = 2;
        byte[][] matrix = buffer.toByteMatrix(2, 3);
        assertEquals(6, matrix.length);
        for (int i = 0; i < 6; i++) {
            // Rows 0-2 hold tile 1's cell 1 in bytes 2-3, and rows 3-5 hold tile 0's cell 0 in
            // bytes 0-1.
            assertArrayEquals(i < 3 ? last : first, matrix[i]);
        }
    }
}
