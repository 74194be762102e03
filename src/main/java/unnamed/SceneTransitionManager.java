/*
 * Runs a scene transition on a ViewGroup at that group's next pre-draw. beginTransition skips a
 * root that is already pending or not yet laid out. Otherwise it marks the root pending and clones
 * the transition, or the default one. Through endTransitions it pauses the root's running
 * transitions, captures start values and exits the current TransitionHelper, and then it installs
 * a PreDrawListener. On pre-draw the listener removes itself, records the transition in the
 * per-thread running map, captures end values, resumes earlier transitions and plays. If the root
 * detaches first, the listener cancels the transition instead. State shared between calls: the
 * static pendingGroups list and the thread-local map of running transitions.
 */
package unnamed;

import androidx.transition.Transition;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public class SceneTransitionManager {
    /**
     * Holds each root between beginTransition and its pre-draw or detach. A second beginTransition
     * on the same root is ignored while the root is listed here.
     */
    public static ArrayList<ViewGroup> pendingGroups = new ArrayList<>();
    /**
     * One map per thread, held weakly. If the map is collected, getRunningTransitions makes a new
     * empty one.
     */
    public static ThreadLocal<WeakReference<ViewGroupListMap<ViewGroup, ArrayList<Transition>>>> runningTransitions = new ThreadLocal<>();
    /**
     * Used when beginTransition receives null; beginTransition plays a clone of it, never this
     * instance.
     */
    public static Transition defaultTransition = new DefaultTransition();

    public static class PreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
        public Transition transition;
        public ViewGroup sceneRoot;

        public PreDrawListener(Transition transition, ViewGroup viewGroup) {
            this.transition = transition;
            this.sceneRoot = viewGroup;
        }

        /**
         * Both listeners are removed together, so each PreDrawListener reacts at most once.
         */
        public final void removeListeners() {
            this.sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
            this.sceneRoot.removeOnAttachStateChangeListener(this);
        }

        @Override
        public boolean onPreDraw() {
            ArrayList previousTransitions;
            removeListeners();
            // If the root is no longer pending, for example because a detach removed it, the draw
            // goes ahead with no transition. Returning true lets the frame draw.
            if (!SceneTransitionManager.pendingGroups.remove(this.sceneRoot)) {
                return true;
            }
            final ViewGroupListMap<ViewGroup, ArrayList<Transition>> runningTransitions = SceneTransitionManager.getRunningTransitions();
            ArrayList<Transition> transitions = runningTransitions.get(this.sceneRoot);
            // This is the first transition on this root, so its list is created and stored.
            if (transitions == null) {
                transitions = new ArrayList<>();
                runningTransitions.put(this.sceneRoot, transitions);
            } else if (transitions.size() > 0) {
                // Transitions already running on this root are resumed after the new one captures its values.
                previousTransitions = new ArrayList(transitions);
                transitions.add(this.transition);
                this.transition.addListener(new TransitionListenerAdapter() {
                    @Override
                    public void onTransitionEnd(Transition transition) {
                        ((ArrayList) runningTransitions.get(PreDrawListener.this.sceneRoot)).remove(transition);
                        transition.removeListener(this);
                    }
                });
                // The false flag captures end values, taken after the layout change;
                // endTransitions captured start values earlier with true.
                this.transition.captureValues(this.sceneRoot, false);
                if (previousTransitions != null) {
                    // The earlier transitions, paused in endTransitions, resume only after the new
                    // transition has its end values.
                    Iterator it = previousTransitions.iterator();
                    while (it.hasNext()) {
                        ((Transition) it.next()).resume(this.sceneRoot);
                    }
                }
                this.transition.playTransition(this.sceneRoot);
                return true;
            }
            transitions.add(this.transition);
            this.transition.addListener(new TransitionListenerAdapter() {
                @Override
                public void onTransitionEnd(Transition transition) {
                    ((ArrayList) runningTransitions.get(PreDrawListener.this.sceneRoot)).remove(transition);
                    transition.removeListener(this);
                }
            });
            this.transition.captureValues(this.sceneRoot, false);
            this.transition.playTransition(this.sceneRoot);
            return true;
        }

        @Override
        public void onViewAttachedToWindow(View view) {
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
            removeListeners();
            // The root is taken off the pending list, so a later beginTransition on it can start
            // again.
            SceneTransitionManager.pendingGroups.remove(this.sceneRoot);
            ArrayList<Transition> transitions = SceneTransitionManager.getRunningTransitions().get(this.sceneRoot);
            if (transitions != null && transitions.size() > 0) {
                Iterator<Transition> it = transitions.iterator();
                while (it.hasNext()) {
                    it.next().resume(this.sceneRoot);
                }
            }
            // Start values captured in beginTransition are thrown away, since this transition will
            // not play.
            this.transition.clearValues(true);
        }
    }

    public static void addPreDrawListener(ViewGroup viewGroup, Transition transition) {
        // A null root or transition is ignored, and no listener is attached.
        if (transition == null || viewGroup == null) {
            return;
        }
        PreDrawListener preDrawListener = new PreDrawListener(transition, viewGroup);
        viewGroup.addOnAttachStateChangeListener(preDrawListener);
        viewGroup.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    public static void beginTransition(ViewGroup viewGroup, Transition transition) {
        // A root that has not been laid out is skipped and is not marked pending.
        if (pendingGroups.contains(viewGroup) || !ViewHelper.isLaidOut(viewGroup)) {
            return;
        }
        pendingGroups.add(viewGroup);
        if (transition == null) {
            transition = defaultTransition;
        }
        // The clone carries this run's listeners and captured values, so the caller's transition
        // object is not modified.
        Transition transitionClone = transition.clone();
        // Must run before the caller changes the views, because it captures the start state that
        // the pre-draw compares against.
        endTransitions(viewGroup, transitionClone);
        // Clears the root's current TransitionHelper after endTransitions has exited it.
        TransitionHelper.setCurrent(viewGroup, null);
        addPreDrawListener(viewGroup, transitionClone);
    }

    public static void endTransitions(ViewGroup viewGroup, Transition transition) {
        ArrayList<Transition> transitions = getRunningTransitions().get(viewGroup);
        if (transitions != null && transitions.size() > 0) {
            Iterator<Transition> it = transitions.iterator();
            while (it.hasNext()) {
                // Running transitions are paused while the new start values are captured;
                // onPreDraw or a detach resumes them.
                it.next().pause(viewGroup);
            }
        }
        if (transition != null) {
            transition.captureValues(viewGroup, true);
        }
        TransitionHelper currentHelper = TransitionHelper.getCurrent(viewGroup);
        if (currentHelper != null) {
            currentHelper.exit();
        }
    }

    public static ViewGroupListMap<ViewGroup, ArrayList<Transition>> getRunningTransitions() {
        // A missing or cleared reference leads to a new empty map. Any entries the old map held
        // are then gone.
        WeakReference<ViewGroupListMap<ViewGroup, ArrayList<Transition>>> weakReference = runningTransitions.get();
        if (weakReference != null) {
            ViewGroupListMap<ViewGroup, ArrayList<Transition>> existing = weakReference.get();
            if (existing != null) {
                return existing;
            }
        }
        ViewGroupListMap<ViewGroup, ArrayList<Transition>> viewGroupListMap = new ViewGroupListMap<>();
        runningTransitions.set(new WeakReference<>(viewGroupListMap));
        return viewGroupListMap;
    }
}
