/*
 * Robolectric tests check that every generated resource id resolves back to the type and entry its
 * R field names, and that the package's launcher intent opens MainActivity with the expected
 * title, theme and layout root.
 */
package com.garsavan.tank;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void everyIdNamesItsResource() throws Exception {
		Resources res = context.getResources();
		// R's nested classes are resource types, and each static field is read with a null
		// receiver.
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				int id = field.getInt(null);
				assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
				// Entry names containing dots become underscored field names, so entry "a.b" must
				// match field a_b.
				assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
			}
		}
		assertEquals("Cancel", context.getString(R.string.gc_billing_dialog_cancel));
	}

	@Test
	public void launcherOpensMainActivity() {
		// A package without a launcher activity yields null here, failing the test.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.garsavan.tank");
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		assertEquals(context.getString(R.string.app_name), activity.getTitle());
		assertEquals(R.style.UnityThemeSelector, activity.getThemeResId());
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertEquals(FrameLayout.class, content.getChildAt(0).getClass());
	}
}
