/*
 * For every source file in the databinding folder, the test loads the compiled class of the same
 * name. A class that is missing is accepted only if pom.xml mentions its file. Every other class
 * has its static inflate(LayoutInflater, ViewGroup, boolean) called with attachToParent true. The
 * test then checks that exactly one child, the binding's root, was added, and that every public
 * instance field holds a non-null View of the field's type. The file paths are relative, so the
 * tests must run with the project folder as working directory.
 */
package com.calvotec.mzrjk.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.calvotec.filebrowser.R;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /** Every binding of the package inflates its layout through its own inflate and finds each of its views. */
    @Test
    public void everyBindingInflatesAndBindsAllItsViews() throws Exception {
        String pom = new String(Files.readAllBytes(Paths.get("pom.xml")));
        // Layouts are inflated under AppTheme, so attributes that refer to the theme resolve as
        // they do in the app.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // list() returns null when the folder does not exist, and the loop then fails with
        // NullPointerException.
        String[] sources = new File("src/main/java/com/calvotec/mzrjk/databinding").list();
        int bound = 0;
        for (String source : sources) {
            String name = source.replace(".java", "");
            Class<?> type;
            try {
                type = Class.forName(getClass().getPackage().getName() + "." + name);
            } catch (ClassNotFoundException leftOut) {
                // A source with no compiled class fails the test unless the build is shown to
                // leave it out.
                assertTrue(name + " is neither built nor left out", pom.contains("databinding/" + source));
                continue;
            }
            Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            ViewGroup parent = new FrameLayout(context);
            // With attachToParent true the root is added to parent, which is why parent must then
            // hold exactly one child.
            ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, parent, true);
            assertEquals(name, 1, parent.getChildCount());
            assertEquals(name, binding.getRoot(), parent.getChildAt(0));
            // getFields gives the public fields, inherited ones included; static ones are skipped
            // because they hold no views of this binding.
            for (Field field : type.getFields()) {
                if (Modifier.isStatic(field.getModifiers())) continue;
                Object view = field.get(binding);
                assertNotNull(name + "." + field.getName(), view);
                assertTrue(name + "." + field.getName(), field.getType().isInstance(view) && view instanceof View);
            }
            bound++;
        }
        // The lower bound fails the test if the folder listing shrinks or if most classes are
        // skipped as left out.
        assertTrue(bound >= 45);
    }
}
