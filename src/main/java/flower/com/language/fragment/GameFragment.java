/*
 * Shows a tile-matching board as 9 rows of 8 ImageViews taken from a TableLayout, mirroring the
 * cells of a GameBoard. refreshTiles hides a tile whose cell is -1 and otherwise shows the image
 * at that cell's index. A tile click goes first to the hosting activity's listener, then redraws
 * the board. When the board is cleared, it shows a toast, sends a broadcast with the elapsed time,
 * inserts a row into the rank table and stops the one-second timer.
 */
package flower.com.language.fragment;

import android.content.ComponentName;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import flower.com.language.view.removegame.GameBoard;
import flower.com.language.view.removegame.RankDatabaseHelper;

import wonderful.flower.com.language.R;

public class GameFragment extends Fragment {
    View rootView;
    GameBoard board = new GameBoard();
    /**
     * Indexed [row][column]. Board cells are read at one more than each index.
     */
    ImageView[][] tiles = new ImageView[9][8];
    /**
     * There are 26 images, so a cell value from 0 to 25 is valid, and anything higher throws
     * ArrayIndexOutOfBoundsException in refreshTiles.
     */
    int[] tileImageIds = {R.mipmap.im0,R.mipmap.im1,R.mipmap.im2,R.mipmap.im3,R.mipmap.im4,R.mipmap.im5,R.mipmap.im6,R.mipmap.im7,R.mipmap.im8,R.mipmap.im9,R.mipmap.im10,R.mipmap.im11,R.mipmap.im12,R.mipmap.im13,R.mipmap.im14,R.mipmap.im15,R.mipmap.im16,R.mipmap.im17,R.mipmap.im18,R.mipmap.im19,R.mipmap.im20,R.mipmap.im21,R.mipmap.im22,R.mipmap.im23,R.mipmap.im24,R.mipmap.im25};

    public interface TileClickListener {
        void onTileSelected(ImageView tile);

    }
    TileClickListener tileClickListener;

    public void refreshTiles() {
        for (int i = 0; i < 9; i++) {
            for (int j = 0; j < 8; j++) {
                // For example, tiles[0][0] shows getCell(1, 1), and tiles[8][7] shows getCell(9,
                // 8).
                if (board.getCell(i + 1, j + 1) == -1) {
                    tiles[i][j].setVisibility(View.INVISIBLE);
                } else {
                    int image = board.getCell(i + 1, j + 1);
                    tiles[i][j].setVisibility(View.VISIBLE);
                    tiles[i][j].setImageResource(tileImageIds[image]);
                }
            }
        }
    }
    Handler handler = new Handler();
    TextView timeView = null;
    /**
     * The counter is static, so it is shared by all instances and is never reset here; a new
     * fragment keeps counting from the previous value.
     */
    public static int elapsedSeconds = 0;

    /**
     * Reschedules itself every second until removeCallbacks runs on a win or when the view is
     * destroyed.
     */
    public Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            elapsedSeconds++;
            // timeView is assigned right after the first post in onCreateView, which is before the
            // first run one second later.
            timeView.setText("用时：" + String.valueOf(elapsedSeconds));
            handler.postDelayed(timerTask, 1000);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_game, container, false);
        TableLayout tableLayout = rootView.findViewById(R.id.fuqing);
        for (int i = 0; i < 9; i++) {
            TableRow tableRow = (TableRow) tableLayout.getChildAt(i);
            for (int j = 0; j < 8; j++) {
                tiles[i][j] = (ImageView) tableRow.getChildAt(j);
            }
        }
        // The activity must implement TileClickListener. If it does not, the cast throws
        // ClassCastException.
        this.tileClickListener = (TileClickListener) getActivity();
        for (int i = 0; i < 9; i++) {
            for (int j = 0; j < 8; j++) {
                ImageView tile = tiles[i][j];
                if (tile != null) {
                    // The id holds the board row in the tens digit and the column in the units
                    // digit. For example, tiles[2][4] gets 35, matching getCell(3, 5), and ids are
                    // unique from 11 to 98.
                    tile.setId((i + 1) * 10 + j + 1);
                    tile.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tileClickListener.onTileSelected((ImageView) v);

                            // The redraw runs after the listener, so it shows any board change the
                            // listener made.
                            refreshTiles();
                            if (board.isCleared()) {
                                Toast.makeText(getContext(), "你赢了", Toast.LENGTH_SHORT).show();

                                Intent intent=new Intent();
                                intent.putExtra("timeNum",elapsedSeconds);
                                Log.i("time", ""+elapsedSeconds);
                                intent.putExtra("name",GameBoard.defaultName);
                                intent.putExtra("winMsg","happy");
                                intent.setAction("com.example.t1.BBB");
                                // With an explicit component set, only that receiver class in that
                                // package gets the broadcast.
                                intent.setComponent(new ComponentName("com.example.t1","com.example.t1.MyReceiver"));
                                v.getContext().sendBroadcast(intent);


                                RankDatabaseHelper dbHelper=new RankDatabaseHelper(v.getContext(),"demo.db",null,1);
                                SQLiteDatabase db=dbHelper.getWritableDatabase();
                                // The values are bound to the ? placeholders in order, and the
                                // photo column receives GameBoard.mode.
                                db.execSQL("insert into rank(name,time,photo) values(?,?,?)",new Object[]{GameBoard.defaultName,elapsedSeconds,GameBoard.mode});
                                dbHelper.close();
                                // The timer stops only after the row is saved, so the stored time
                                // is the value at the winning click.
                                handler.removeCallbacks(timerTask);

                            }
                        }
                    });
                }
            }
        }
        refreshTiles();
        // The first tick comes one second after the view is created.
        handler.postDelayed(timerTask, 1000);
        timeView = rootView.findViewById(R.id.time_show);
        return rootView;
    }

    /**
     * The timer stops with the view; a new view starts it again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacks(timerTask);
    }
}
