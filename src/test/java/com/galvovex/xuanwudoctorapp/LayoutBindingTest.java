/*
 * Walks every field of R.layout and keeps those the mapper resolves back to the same id. For each
 * one it inflates a binding and checks that the binding is attached to its root, that the abstract
 * class's own inflate returns the same implementation, and that every final view field is set. It
 * then runs the bindings, and the number of layouts checked is pinned.
 */
package com.galvovex.xuanwudoctorapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Every layout the app's DataBinderMapperImpl maps inflates through DataBindingUtil into a binding
 * whose abstract class names that same layout, with every view field filled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeApplication.class)
public class LayoutBindingTest {

    @Test
    public void everyMappedLayoutBindsAllItsViews() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            int layoutId = layout.getInt(null);
            // The mapper's key is layout/<name>_0; layouts that don't map back to their own id are
            // skipped.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") != layoutId) {
                continue;
            }
            mapped++;
            String name = layout.getName();
            Context context = themedActivity();
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId,
                    new FrameLayout(context), false);
            assertNotNull(name, binding);
            // getBinding on the root must find the very binding just made.
            assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
            // The abstract binding's own inflate names its layout: it must come back as this same Impl.
            Class<?> bindingClass = binding.getClass().getSuperclass();
            Object again = bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, LayoutInflater.from(themedActivity()));
            assertSame(name, binding.getClass(), again.getClass());
            // Walks from the implementation up to ViewDataBinding, since view fields may be
            // declared in either the abstract class or the implementation.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(field.getType()) && Modifier.isFinal(field.getModifiers())
                            && !Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        assertNotNull(name + "." + field.getName(), field.get(binding));
                    }
                }
            }
            // Runs the pending bindings with no variables set; a throw here fails the test for
            // this layout.
            binding.executePendingBindings();
        }
        // Pins 111 mapped layouts, so adding or removing a bound layout means changing this
        // number.
        assertEquals(111, mapped);
    }

    /** A fresh activity for each inflation: a layout's <fragment> id may be added once per activity. */
    private static Context themedActivity() {
        // The theme wrapper lets layouts resolve AppTheme attributes.
        return new ContextThemeWrapper(Robolectric.buildActivity(FragmentActivity.class).create().get(), R.style.AppTheme);
    }
}
