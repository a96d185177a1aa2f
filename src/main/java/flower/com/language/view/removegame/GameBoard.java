/*
 * Holds the tile grid for a match-two-tiles game and decides whether two tiles can be removed. The
 * grid is a static 11 by 10 array shared by every instance. Play happens in rows 1 to 9 and
 * columns 1 to 8, and the outer ring stays -1 so paths can run around the edge. fillBoard deals
 * pairs and shuffleBoard mixes them. canConnect checks that two values are equal and then searches
 * for a path through empty cells, and clearCell empties a cell.
 */
package flower.com.language.view.removegame;

import android.util.Log;

import flower.com.language.fragment.GameFragment;

import java.util.LinkedList;
import java.util.Queue;
import java.util.Random;

public class GameBoard {
    static int[][] board = new int[11][10];
    static int colorCount = 10;
    Queue<Integer> queue = new LinkedList<>();
    public static int mode = 1;
    public static String defaultName = "demoplayer";

    public GameBoard() {
        fillBoard();
        shuffleBoard();
    }

    private boolean isFreeCell(int row, int col) {
        return row < 11 && row >= 0 && col < 10 && col >= 0 && board[row][col] == -1;
    }

    public static void fillBoard() {
        // Refilling also resets the shared elapsed-time counter in GameFragment.
        GameFragment.elapsedSeconds = 0;
        for (int i = 0; i < 11; i++) {
            for (int j = 0; j < 10; j++) {
                board[i][j] = -1;
            }
        }
        Random random = new Random();
        for (int i = 1; i <= 9; i++) {
            for (int j = 1; j <= 4; j++) {
                int randomColor = random.nextInt(colorCount);
                // Each random colour in columns 1 to 4 is copied four columns to the right, so
                // every value appears an even number of times. For example, board[2][3] and
                // board[2][7] always get the same value.
                board[i][j] = randomColor;
                board[i][j + 4] = randomColor;
            }
        }
    }

    // Breadth-first search over empty cells; cells are encoded as row * 10 + col.
    boolean isPathConnected(int x1, int y1, int x2, int y2) {
        queue.clear();
        // 18 by 18 is larger than the 11 by 10 grid, so every in-range neighbour fits.
        int[][] visitedArray = new int[18][18];
        visitedArray[x1][y1] = 1;
        // Adjacent tiles match at once. Otherwise the target must become adjacent to some
        // reachable empty cell, which allows paths with any number of turns.
        if ((Math.abs(x1 - x2) == 1 && y1 == y2) || (Math.abs(y1 - y2) == 1 && x1 == x2)) {
            return true;
        }
        if (isFreeCell(x1 + 1, y1) && visitedArray[x1 + 1][y1] == 0) {
            queue.offer((x1 + 1) * 10 + y1);
        }
        if (isFreeCell(x1 - 1, y1) && visitedArray[x1 - 1][y1] == 0) {
            queue.offer((x1 - 1) * 10 + y1);
        }
        if (isFreeCell(x1, y1 + 1) && visitedArray[x1][y1 + 1] == 0) {
            queue.offer(x1 * 10 + y1 + 1);
        }
        if (isFreeCell(x1, y1 - 1) && visitedArray[x1][y1 - 1] == 0) {
            queue.offer(x1 * 10 + y1 - 1);
        }
        while (!queue.isEmpty()) {
            int cell = queue.poll();
            // The encoding works because columns stay below 10: (3,7) is stored as 37 and decoded
            // as 37 / 10 = 3 and 37 % 10 = 7.
            int x = cell / 10;
            int y = cell % 10;
            if ((Math.abs(x - x2) == 1 && y == y2) || (Math.abs(y - y2) == 1 && x == x2)) {
                Log.i("ss", x + " " + y);
                Log.i("ss",x2 + " " + y2);
                return true;
            }
            visitedArray[x][y] = 1;
            if (isFreeCell(x + 1, y) && visitedArray[x + 1][y] == 0) {
                queue.offer((x + 1) * 10 + y);
            }
            if (isFreeCell(x - 1, y) && visitedArray[x - 1][y] == 0) {
                queue.offer((x - 1) * 10 + y);
            }
            if (isFreeCell(x, y + 1) && visitedArray[x][y + 1] == 0) {
                queue.offer(x * 10 + y + 1);
            }
            if (isFreeCell(x, y - 1) && visitedArray[x][y - 1] == 0) {
                queue.offer(x * 10 + y - 1);
            }
        }
        return false;
    }

    public boolean canConnect(int x1, int y1, int x2, int y2) {
        if (x1 == x2 && y1 == y2) return false;
        // The search walks only through cells equal to -1, whatever the tiles' value.
        if (board[x1][y1] == board[x2][y2]) {
            return isPathConnected(x1, y1, x2, y2);
        }
        return false;
    }

    public int getCell(int row, int col) {
        return board[row][col];
    }

    public boolean isCleared() {
        for (int i = 1; i <= 9; i++) {
            for (int j = 1; j <= 8; j++) {
                if (board[i][j] != -1) return false;
            }
        }
        return true;
    }

    public void shuffleBoard() {
        // Fifty random swaps inside the interior move tiles but keep how many tiles carry each
        // value, so the pairing from fillBoard holds.
        for (int i = 0; i < 50; i++) {
            Random random = new Random();
            int row1 = random.nextInt(9) + 1;
            int row2 = random.nextInt(9) + 1;
            int col1 = random.nextInt(8) + 1;
            int col2 = random.nextInt(8) + 1;
            int temp = board[row1][col1];
            board[row1][col1] = board[row2][col2];
            board[row2][col2] = temp;
        }
    }

    public void clearCell(int x, int y) {
        board[x][y] = -1;
    }

    public void setColorCount(int count) {
        colorCount = count;
        // The board is refilled but not shuffled, so pairs stay in mirrored columns until
        // shuffleBoard runs.
        fillBoard();
    }
}
