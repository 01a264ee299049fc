/*
 * Checks that LoadExceptionView chooses its portrait or landscape layout from the orientation in
 * force when it is built, and that either layout holds both images and all three texts.
 */
package com.gardavex.view;

import static org.junit.Assert.assertNotNull;

import com.lormerel.javademo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadExceptionViewTest {

    @Test
    public void orientationAtConstructionPicksTheLayout() {
        for (String qualifiers : new String[] {"port", "land"}) {
            // The qualifier is set before each new view is built, because the layout is fixed at
            // construction.
            RuntimeEnvironment.setQualifiers(qualifiers);
            LoadExceptionView view = new LoadExceptionView(RuntimeEnvironment.getApplication(), null);
            // With "land" the landscape root must exist, and with "port" the portrait root.
            assertNotNull(view.findViewById(qualifiers.equals("land")
                    ? R.id.load_exception_landscape : R.id.load_exception_portrait));
            for (int id : new int[] {R.id.exception_primary_image, R.id.exception_secondary_image,
                    R.id.exception_primary_text, R.id.exception_secondary_text, R.id.exception_tertiary_text}) {
                assertNotNull(view.findViewById(id));
            }
        }
    }
}
