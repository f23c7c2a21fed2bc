/*
 * Checks the generated DataBinderMapperImpl against the layout files. Every layout whose text
 * carries its layout tag must inflate to its binding class and map back from that tag, and
 * untagged layouts must give no binding. Missing or wrong tags must be refused with exact
 * messages, and the BR name table must answer only the ids it holds. Also checks that
 * ObservableValue notifies its observers when the text changes.
 */
package engage.smartoffice;

import static org.junit.Assert.*;

import android.app.Activity;
import android.databinding.*;
import android.view.*;
import android.widget.FrameLayout;

import engage.smartoffice.model.observable.ObservableValue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void eachTaggedLayoutGetsItsBindingAndOthersNone() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The path is relative, so the test must run with the module folder as working directory.
        // Each file name must match an R.layout field, or getField throws.
        for (File file : new File("src/main/res/layout").listFiles()) {
            String name = file.getName().replace(".xml", "");
            int id = R.layout.class.getField(name).getInt(null);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(activity), false);
            String tag = "layout/" + name + "_0";
            // A layout counts as tagged only when its text contains the exact attribute with the
            // expected tag; otherwise inflation must give a null binding.
            if (!new String(Files.readAllBytes(file.toPath()), "UTF-8").contains("android:tag=\"" + tag + "\"")) {
                assertNull(name, binding);
                continue;
            }
            StringBuilder type = new StringBuilder();
            // Builds the expected class name by capitalising each underscore-separated part:
            // item_meetings gives ItemMeetingsBinding.
            for (String part : name.split("_")) type.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            assertEquals(name, type + "Binding", binding.getClass().getSimpleName());
            // The binding must be attached to its root view so it can be found again from that
            // view.
            assertEquals(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
            // The tag must map back to the same layout id, so the lookup works in both directions.
            assertEquals(name, id, mapper.getLayoutId(tag));
        }
    }

    @Test
    public void viewWithoutItsLayoutTagIsRefused() {
        View view = new View(Robolectric.buildActivity(Activity.class).get());
        // With no tag at all, the mapper refuses before comparing layout names.
        refused(view, R.layout.activity_home, "view must have a tag");
        view.setTag("layout/item_skill_0");
        // A tag from another layout is refused, and the message names both the layout asked for
        // and the tag received.
        refused(view, R.layout.item_interest, "The tag for item_interest is invalid. Received: layout/item_skill_0");
        view.setTag("layout/item_interest_0");
        refused(view, R.layout.item_skill, "The tag for item_skill is invalid. Received: layout/item_interest_0");
        // A layout the mapper does not know gives null rather than an error, even though the view
        // still carries another layout's tag.
        assertNull(mapper.getDataBinder(null, view, R.layout.item_time_slot));
    }

    private void refused(View view, int layoutId, String message) {
        // assertThrows returns the thrown exception, so its exact message can be compared.
        assertEquals(message, assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, layoutId)).getMessage());
    }

    @Test
    public void lookupTablesAnswerKnownKeysOnly() {
        // Unknown keys, including null, give 0 rather than throwing.
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals(0, mapper.getLayoutId("layout/item_time_slot_0"));
        // the ids the row bindings use, the first and last id, names differing in case, one past the end
        String[] names = {"_all", "transactionmodel", "visitorlog", "interest", "usersearch", "skill",
                "visitorlogfragment", "ChildTicketFragment", "childTicketFragment", null};
        int[] ids = {0, 10, 12, 13, 14, 17, 41, 15, 27, 42};
        // names[i] is the expected name for ids[i]; the last pair expects null for an id past the
        // table.
        for (int i = 0; i < ids.length; i++) assertEquals(names[i], mapper.convertBrIdToString(ids[i]));
    }

    @Test
    public void observableValueTellsItsObserversOfNewText() {
        ObservableValue value = new ObservableValue("old", 1);
        List<Integer> changed = new ArrayList<>();
        value.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                changed.add(propertyId);
            }
        });
        // setText must notify before it returns, because changed is checked right after.
        value.setText("new");
        assertEquals("new", value.getText());
        // BR id 0, "_all": every property, the bound text among them
        assertEquals(Arrays.asList(0), changed);
    }
}
