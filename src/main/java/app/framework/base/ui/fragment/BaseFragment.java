/*
 * Base fragment that ties view binding and cleanup to the view lifecycle. onCreateView inflates
 * the subclass layout without attaching it, and onViewCreated binds the views. Handler messages
 * reach handleMessage through onMessage. onDestroyView cancels pending messages and the registered
 * animators before the superclass runs, then unbinds the views.
 */
package app.framework.base.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import app.util.MessageCallback;
import app.util.WeakHandler;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment base without a presenter: inflates getLayoutId(), binds the views, and on destroy drops
 * the handler's messages, the bindings and the animators held in animators and animatorSets.
 */
public abstract class BaseFragment extends Fragment implements MessageCallback {

    public Unbinder unbinder;
    /**
     * The handler calls back into this fragment through MessageCallback; mHandler is the same
     * object under another name.
     */
    public WeakHandler handler = new WeakHandler(this);
    public WeakHandler mHandler = handler;
    /**
     * Subclasses add animators here so onDestroyView can stop them; mAnimatorList is the same
     * list, so adding through either name works.
     */
    public List<Animator> animators = new ArrayList<>();
    public List<Animator> mAnimatorList = animators;
    public List<AnimatorSet> animatorSets = new ArrayList<>();

    public abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onMessage(Message message) {
        handleMessage(message);
    }

    public void handleMessage(Message msg) {
    }

    @Override
    public void onDestroyView() {
        // Passing null removes every pending callback and message, so nothing runs against the
        // destroyed view.
        handler.removeCallbacksAndMessages(null);
        for (Animator animator : animators) {
            if (animator != null) {
                // Listeners are removed before cancel so that the cancel and end callbacks cannot
                // touch views that are being torn down.
                animator.removeAllListeners();
                animator.cancel();
            }
        }
        for (AnimatorSet animatorSet : animatorSets) {
            if (animatorSet != null) {
                animatorSet.removeAllListeners();
                animatorSet.cancel();
            }
        }
        super.onDestroyView();
        // Guarded because unbinder stays null if onViewCreated never ran; setting it to null
        // afterwards makes a second call harmless.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
