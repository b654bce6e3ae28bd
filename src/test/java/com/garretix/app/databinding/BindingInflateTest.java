package com.garretix.app.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewbinding.ViewBinding;

import com.garretix.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Every view binding in the build inflates its own layout and finds all of its views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {

    @Test
    public void bindingsInflateTheirLayouts() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        for (String pkg : new String[]{"com.garretix.app.databinding", "com.hyphenate.easeui.databinding"}) {
            List<Class<?>> types = bindingClasses(pkg);
            assertTrue("no binding found in " + pkg, !types.isEmpty());
            for (Class<?> type : types) {
                try {
                    Method inflate = type.getMethod("inflate", LayoutInflater.class);
                    ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater);
                    for (Field field : type.getFields()) {
                        if (!Modifier.isStatic(field.getModifiers())) {
                            assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                        }
                    }
                } catch (Throwable e) {
                    Throwable cause = e.getCause() != null ? e.getCause() : e;
                    failures.add(type.getSimpleName() + ": " + cause);
                }
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    private static List<Class<?>> bindingClasses(String pkg) throws Exception {
        List<Class<?>> types = new ArrayList<>();
        String path = pkg.replace('.', '/');
        for (URL dir : Collections.list(BindingInflateTest.class.getClassLoader().getResources(path))) {
            for (String name : new File(dir.toURI()).list()) {
                if (name.endsWith("Binding.class")) {
                    Class<?> type = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
                    if (ViewBinding.class.isAssignableFrom(type)) {
                        types.add(type);
                    }
                }
            }
        }
        return types;
    }
}
