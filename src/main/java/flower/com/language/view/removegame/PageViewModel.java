/*
 * Exposes the game's instruction text as LiveData derived from a page index.
 */
package flower.com.language.view.removegame;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

public class PageViewModel extends ViewModel {
    private MutableLiveData<Integer> pageIndex = new MutableLiveData<>();
    private LiveData<String> mText;

    public PageViewModel() {
        // Transformations.map emits only once pageIndex holds a value, and the mapping ignores the
        // index, so every page gets the same instructions.
        mText = Transformations.map(pageIndex, new Function<Integer, String>() {
            @Override
            public String apply(Integer input) {
                return "游戏说明：\n" +
                        " 连接两个相同的图片来消除。注意：一定要有通路嗷。\n" +
                        "输入你的名字，选择头像，点击保存。开始游戏吧！";
            }
        });
    }

    public LiveData<String> getText() {
        return mText;
    }
}
