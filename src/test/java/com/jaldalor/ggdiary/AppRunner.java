package com.jaldalor.ggdiary;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

/**
 * Starts the app's activities under Robolectric as the launcher or a widget does, runs their
 * posted work and tasks, and finds their views.
 */
public class AppRunner {

	public static <T extends android.app.Activity> ActivityController<T> start(Class<T> cls, Intent intent) {
		// tasks run on the caller's thread, their results still come back through the main looper
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
		idle();
		return controller;
	}

	public static BaseActivity startMain() {
		return start(BaseActivity.class, null).get();
	}

	/** Runs the main looper's work, including what is posted up to a second ahead. */
	public static void idle() {
		for(int i = 0; i < 3; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		}
	}

	public static <T extends View> ArrayList<T> findAll(View root, Class<T> cls) {
		ArrayList<T> found = new ArrayList<>();
		if(cls.isInstance(root)) found.add(cls.cast(root));
		if(root instanceof ViewGroup) {
			for(int i = 0; i < ((ViewGroup)root).getChildCount(); i++) {
				found.addAll(findAll(((ViewGroup)root).getChildAt(i), cls));
			}
		}
		return found;
	}

	public static <T extends View> T find(View root, Class<T> cls) {
		ArrayList<T> found = findAll(root, cls);
		return found.isEmpty() ? null : found.get(0);
	}

	/** A private member of the app's own views, read as the view itself holds it. */
	@SuppressWarnings("unchecked")
	public static <T> T field(Object owner, String name) {
		for(Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return (T)f.get(owner);
			} catch(NoSuchFieldException e) {
				// look in the superclass
			} catch(IllegalAccessException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("no field " + name);
	}

	public static void click(View v) {
		v.performClick();
		idle();
	}

	/** Clicks the top-most shown view whose text is the given one, as a popup's button. */
	public static void clickText(android.app.Activity activity, String text) {
		android.widget.TextView hit = null;
		for(android.widget.TextView v : findAll(activity.getWindow().getDecorView(), android.widget.TextView.class)) {
			if(v.isShown() && text.equals(v.getText().toString())) hit = v;
		}
		if(hit == null) throw new AssertionError("nothing shows " + text);
		View target = hit;
		while(!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View)target.getParent();
		click(target);
	}

	public static android.content.Context context() {
		return RuntimeEnvironment.getApplication();
	}
}
