/*
 * Base fragment: onAttach stores the context and host activity, onCreateView inflates
 * getLayoutId() and binds views, and onViewCreated calls initView before registering on EventBus.
 * Only classes with @Subscribe methods are registered, and registration ends in onDestroyView, so
 * events reach a page only while its view exists.
 */
package flower.com.language.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base page: layout from getLayoutId(), butterknife binding, initView(); pages with @Subscribe methods
 * are on EventBus while their view exists.
 */
public abstract class BaseFragment extends Fragment {
    protected Context context;
    protected Context mContext;
    protected FragmentActivity activity;
    protected FragmentActivity mActivity;

    @Override
    public void onAttach(@NonNull Context ctx) {
        super.onAttach(ctx);
        context = mContext = ctx;
        // requireActivity throws if the fragment has no host; by onAttach the host is already set.
        activity = mActivity = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // EventBus register throws for a class with no @Subscribe methods, hence the check.
        // isRegistered guards against registering twice when the view is recreated.
        if (hasSubscribers() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private boolean hasSubscribers() {
        // getMethods returns public methods, including inherited ones, which matches what EventBus
        // looks for.
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) return true;
        }
        return false;
    }

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void showTip(String msg) {
        BaseActivity.showTip(requireView(), QMUITipDialog.Builder.ICON_TYPE_INFO, msg);
    }
}
