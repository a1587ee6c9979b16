package com.app.jab.Violet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.app.jab.Violet.databinding.ActivityCoordinatorIncomeDashboardBinding;
import com.app.jab.Violet.databinding.ActivityCoordinatorMainBinding;
import com.app.jab.Violet.databinding.ActivityHitsNumberViewBinding;
import com.app.jab.Violet.databinding.ItemTellerIncomeBinding;
import com.app.jab.Violet.databinding.ItemTellerRowBinding;
import com.google.android.material.card.MaterialCardView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {
    private final ContextThemeWrapper context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /** The root is of its type, and each field is the layout's view of that field's name. */
    private static void assertBinds(ViewBinding binding, Class<?> rootType) throws IllegalAccessException {
        View root = binding.getRoot();
        assertEquals(rootType, root.getClass());
        for (Field field : binding.getClass().getFields()) {
            View view = (View) field.get(binding);
            assertEquals(field.getName(), root.getResources().getResourceEntryName(view.getId()));
            assertSame(root, view.getRootView());
        }
    }

    @Test
    public void eachBindingInflatesItsLayout() throws IllegalAccessException {
        LayoutInflater inflater = LayoutInflater.from(context);
        assertBinds(ActivityCoordinatorIncomeDashboardBinding.inflate(inflater), LinearLayout.class);
        assertBinds(ActivityCoordinatorMainBinding.inflate(inflater), ScrollView.class);
        assertBinds(ActivityHitsNumberViewBinding.inflate(inflater), CoordinatorLayout.class);
        assertBinds(ItemTellerIncomeBinding.inflate(inflater), MaterialCardView.class);
        assertBinds(ItemTellerRowBinding.inflate(inflater), LinearLayout.class);
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        NullPointerException missing = assertThrows(NullPointerException.class,
                () -> ItemTellerRowBinding.bind(new LinearLayout(context)));
        assertEquals("Missing required view with ID: com.app.jab.Violet:id/branchAddressText", missing.getMessage());
    }
}
