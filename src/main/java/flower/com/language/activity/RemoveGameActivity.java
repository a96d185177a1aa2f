/*
 * Hosts a tile-matching game whose board state lives in a GameBoard and whose tiles are drawn by a
 * GameFragment inside a ViewPager. init reads the difficulty "type" extra, loads a "name#mode"
 * config file into GameBoard's static fields and starts background music when the "bgm" preference
 * allows. Tile taps come back through onTileSelected. The first tap selects a tile, the second
 * either clears both cells or cancels, and each tap starts a sound service when the "click"
 * preference allows. Reset and menu handlers change the board and then call refreshTiles so the
 * fragment redraws.
 */
package flower.com.language.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import flower.com.language.ad.AdActivity;
import flower.com.language.fragment.GameFragment;
import flower.com.language.view.removegame.GameBoard;
import flower.com.language.view.removegame.GamePagerAdapter;
import flower.com.language.view.removegame.MyIntentService;
import flower.com.language.view.removegame.MyService;

import java.io.FileInputStream;

import wonderful.flower.com.language.R;

public class RemoveGameActivity extends AdActivity implements GameFragment.TileClickListener {

    @BindView(R.id.qib_back)
    QMUIAlphaImageButton qibBack;
    @BindView(R.id.qtv_reset)
    QMUIAlphaTextView qtvReset;

    GameFragment gameFragment;
    /**
     * Single board shared by every handler here and passed nowhere else in this class;
     * GameFragment only gets refreshTiles calls.
     */
    GameBoard gameLogic = new GameBoard();

    Intent serviceIntent = null;
    SharedPreferences prefs;
    private int type = 1;

    /**
     * -1 in both means no tile is waiting for a partner.
     */
    int selectedRow = -1, selectedCol = -1;


    /**
     * type 1, 2 or 3 selects 10, 15 or 25 colours in init; a missing extra reads as 1.
     */
    public static void start(final Context context, int type) {
        Intent intent = new Intent(context, RemoveGameActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remove_game;
    }


    private void onBackClick(View view) {
        finish();
    }

    /**
     * Shuffling alone changes only the model, so the fragment must refresh to show the new layout.
     */
    private void onResetClick(View view) {
        gameLogic.shuffleBoard();
        gameFragment.refreshTiles();
    }

    /**
     * The tile's view id encodes its cell as row * 10 + col, so id 23 gives row 2, col 3. The
     * first tap stores the cell and plays "cl". A second tap clears both cells if GameBoard says
     * they connect ("ac"), cancels on the same cell ("cl"), or plays "wa" otherwise. After any
     * second tap the selection resets to -1.
     */
    @Override
    public void onTileSelected(ImageView tile) {
        serviceIntent = new Intent(RemoveGameActivity.this, MyIntentService.class);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        boolean clickSound = prefs.getBoolean("click", true);
        final int id = tile.getId();
        int col = id % 10;
        int row = id / 10;

        if (selectedRow == -1) {
            selectedRow = row;
            selectedCol = col;
            serviceIntent.putExtra("type", "cl");
        } else {
            if (gameLogic.canConnect(selectedRow, selectedCol, row, col)) {
                serviceIntent.putExtra("type", "ac");

                gameLogic.clearCell(selectedRow, selectedCol);
                gameLogic.clearCell(row, col);
            } else if (selectedRow == row && selectedCol == col) {
                serviceIntent.putExtra("type", "cl");
            } else {
                serviceIntent.putExtra("type", "wa");

            }
            selectedRow = -1;
            selectedCol = -1;

        }
        // The intent is built on every tap, but the sound service starts only when the "click"
        // preference is true, its default.
        if (clickSound) {
            startService(serviceIntent);
        }
    }

    @Override
    protected void init() {
        qibBack.setOnClickListener(this::onBackClick);
        type = getIntent().getIntExtra("type", 1);
        gameFragment = new GameFragment();

        GamePagerAdapter pagerAdapter = new GamePagerAdapter(gameFragment, this, getSupportFragmentManager());
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(pagerAdapter);
        TabLayout tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(viewPager);

        // Expects text like "name#mode" from the app's private file "config". A missing file, a
        // part missing after "#" or a non-numeric mode throws into the catch, leaving GameBoard's
        // static values as they were. The buffer is sized by available(), and the bytes are
        // decoded with the platform default charset.
        try (FileInputStream f = openFileInput("config")) {
            byte[] bytes = new byte[f.available()];
            f.read(bytes);
            String data = new String(bytes);
            String[] split = data.split("#");
            GameBoard.defaultName = split[0];
            GameBoard.mode = Integer.parseInt(split[1]);
            Log.i("sd", GameBoard.mode + "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        qtvReset.setOnClickListener(this::onResetClick);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        boolean music = prefs.getBoolean("bgm", true);

        // This intent field is replaced by the sound intent on the first tile tap, so it holds the
        // music intent only until then.
        serviceIntent = new Intent(RemoveGameActivity.this, MyService.class);

        if (music) {
            startService(serviceIntent);
        }


        // Any type other than 1, 2 or 3 leaves the board's own colour count unchanged.
        switch (type) {
            case 1:
                gameLogic.setColorCount(10);
                break;
            case 2:
                gameLogic.setColorCount(15);
                break;
            case 3:
                gameLogic.setColorCount(25);
                break;
        }
    }

    /**
     * These menu handlers take a MenuItem so they can be named as click handlers for menu items.
     * Each one changes the board and then refreshes the tiles.
     */
    public void myOnclick(MenuItem menuItem) {
        gameLogic.shuffleBoard();
        gameFragment.refreshTiles();
    }

    public void myOnclick1(MenuItem menuItem) {
        gameLogic.setColorCount(10);
        gameFragment.refreshTiles();
    }

    public void myOnclick2(MenuItem menuItem) {
        gameLogic.setColorCount(15);
        gameFragment.refreshTiles();
    }

    public void myOnclick3(MenuItem menuItem) {
        gameLogic.setColorCount(25);
        gameFragment.refreshTiles();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_1, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
