/*
 * Maps this module's five layouts to their generated binding classes. Two static tables drive it.
 * One maps tag strings of the form "layout/<name>_0" to layout resource ids; d uses it to turn a
 * view's tag into a layout id. The other maps those resource ids to local constants 1 to 5, and b
 * switches on them. b then builds a binding only when the view's tag equals the exact expected
 * string. a names the base-adapters mapper and the core mapper as dependencies. c never builds a
 * binding for a multi-view root; it only returns null or throws.
 */
package game.riddles.question;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.f_2;

import app.riddles.databinding.DialogGetCoinsBinding;
import app.riddles.databinding.DialogGetCoinsResultBinding;
import app.riddles.databinding.DialogQuestionEndBinding;
import app.riddles.databinding.DialogViewTipsBinding;
import app.riddles.databinding.RiddleQuestionBindingImpl;

import com.goriddles.ingenuity.answer.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends d_2 {
    /**
     * The constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is
     * kept to mean an unknown layout.
     */
    private static final int LAYOUT_ACTIVITYQUESTION = 1;
    private static final int LAYOUT_DIALOGGETCOINS = 2;
    private static final int LAYOUT_DIALOGGETCOINSRESULT = 3;
    private static final int LAYOUT_DIALOGQUESTIONEND = 4;
    private static final int LAYOUT_DIALOGVIEWTIPS = 5;

    public static class LayoutLookup {
        /**
         * Each key is the tag a view carries, and each value is the layout resource id that d
         * returns for it.
         */
        public static final HashMap<String, Integer> layoutTags = new HashMap<>(5);

        static {
            layoutTags.put("layout/activity_question_0", R.layout.activity_question);
            layoutTags.put("layout/dialog_get_coins_0", R.layout.dialog_get_coins);
            layoutTags.put("layout/dialog_get_coins_result_0", R.layout.dialog_get_coins_result);
            layoutTags.put("layout/dialog_question_end_0", R.layout.dialog_question_end);
            layoutTags.put("layout/dialog_view_tips_0", R.layout.dialog_view_tips);
        }
    }

    /**
     * Static initializers run when the class is loaded, so both tables are filled before any
     * method can read them.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(5);

    static {
        layoutIds.put(R.layout.activity_question, LAYOUT_ACTIVITYQUESTION);
        layoutIds.put(R.layout.dialog_get_coins, LAYOUT_DIALOGGETCOINS);
        layoutIds.put(R.layout.dialog_get_coins_result, LAYOUT_DIALOGGETCOINSRESULT);
        layoutIds.put(R.layout.dialog_question_end, LAYOUT_DIALOGQUESTIONEND);
        layoutIds.put(R.layout.dialog_view_tips, LAYOUT_DIALOGVIEWTIPS);
    }

    @Override
    public List<d_2> a() {
        // Builds a new list on each call; unlike the core mapper, this one also includes the core
        // mapper itself.
        ArrayList<d_2> result = new ArrayList<d_2>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new game.riddles.core.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding b(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.dialog_get_coins maps to 2, so the switch below takes the
        // LAYOUT_DIALOGGETCOINS case.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout with an untagged view throws instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // In each case the tag must match exactly; a matching layout id with a different tag
            // throws IllegalArgumentException, and the message includes the tag it received.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYQUESTION: {
                    if ("layout/activity_question_0".equals(tag)) {
                        return new RiddleQuestionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(f_2.a("The tag for activity_question is invalid. Received: ", tag));
                }
                case  LAYOUT_DIALOGGETCOINS: {
                    if ("layout/dialog_get_coins_0".equals(tag)) {
                        return new DialogGetCoinsBinding(component, view);
                    }
                    throw new IllegalArgumentException(f_2.a("The tag for dialog_get_coins is invalid. Received: ", tag));
                }
                case  LAYOUT_DIALOGGETCOINSRESULT: {
                    if ("layout/dialog_get_coins_result_0".equals(tag)) {
                        return new DialogGetCoinsResultBinding(component, view);
                    }
                    throw new IllegalArgumentException(f_2.a("The tag for dialog_get_coins_result is invalid. Received: ", tag));
                }
                case  LAYOUT_DIALOGQUESTIONEND: {
                    if ("layout/dialog_question_end_0".equals(tag)) {
                        return new DialogQuestionEndBinding(component, view);
                    }
                    throw new IllegalArgumentException(f_2.a("The tag for dialog_question_end is invalid. Received: ", tag));
                }
                case  LAYOUT_DIALOGVIEWTIPS: {
                    if ("layout/dialog_view_tips_0".equals(tag)) {
                        return new DialogViewTipsBinding(component, view);
                    }
                    throw new IllegalArgumentException(f_2.a("The tag for dialog_view_tips is invalid. Received: ", tag));
                }
            }
        }
        // Layout ids not in the table, whose lookup gives 0, come here and get null.
        return null;
    }

    @Override
    public ViewDataBinding c(DataBindingComponent component, View[] view, int layoutId) {
        // Returns null for a null or empty array, an unknown layout, or a tagged first view; it
        // throws only when the layout is known and the first view has no tag.
        if(view == null || view.length == 0 || layoutIds.get(layoutId) <= 0 || view[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Returns the layout resource id for a known tag, and 0 for a null or unknown tag.
     */
    public int d(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutLookup.layoutTags.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }
}
