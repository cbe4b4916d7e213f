package cn.pririrex.www.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.androidquery.AQuery;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Method;

/**
 * A fragment whose view is a holder that onFragmentCreated fills once with setContentLayout. A
 * fragment with EventBus handlers (public onEvent... methods) is registered while it exists.
 */
public class BaseFragment extends Fragment {

    protected AQuery viewQuery;
    private FrameLayout contentView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (handlesEvents()) {
            EventBus.getDefault().register(this);
        }
    }

    /** The view is made once: when the fragment comes back (Back to it), it shows the same view. */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (contentView == null) {
            contentView = new FrameLayout(inflater.getContext());
            viewQuery = new AQuery(contentView);
            onFragmentCreated(savedInstanceState);
        } else if (contentView.getParent() != null) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /** Called once the fragment's view exists; subclasses set their layout here. */
    protected void onFragmentCreated(Bundle savedInstanceState) {
    }

    protected void setContentLayout(int layoutResId) {
        contentView.removeAllViews();
        LayoutInflater.from(contentView.getContext()).inflate(layoutResId, contentView, true);
    }

    protected View findView(int id) {
        return contentView.findViewById(id);
    }

    protected Context getFragmentContext() {
        return getActivity();
    }

    private boolean handlesEvents() {
        for (Method method : getClass().getMethods()) {
            if (method.getName().startsWith("onEvent") && method.getParameterTypes().length == 1) {
                return true;
            }
        }
        return false;
    }
}
