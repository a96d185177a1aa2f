/*
 * Supplies the two pages of a tabbed game screen. Page 0 is the GameFragment instance passed in
 * and page 1 is a new GameSetFragment, each titled from a string resource.
 */
package flower.com.language.view.removegame;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import flower.com.language.fragment.GameFragment;
import flower.com.language.fragment.GameSetFragment;

import wonderful.flower.com.language.R;

public class GamePagerAdapter extends FragmentPagerAdapter {

    /**
     * Indexed by page position, so its length must match getCount.
     */
    @StringRes
    private static final int[] tabTitleIds = new int[]{R.string.tab_text_2, R.string.tab_text_3};
    private final Context context;
    GameFragment gameFragment;

    public GamePagerAdapter(GameFragment fragment, Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        gameFragment = fragment;
        this.context = context;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 1) {
            return new GameSetFragment();
        }
        // Every position other than 1 returns the same caller-supplied fragment instead of
        // creating a new one.
        return gameFragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return context.getResources().getString(tabTitleIds[position]);
    }
}
