package app.fragment.res;

/**
 * Assigns three integer view-tag IDs once, in a static block, for code that tags fragment-related
 * views.
 */
public final class FragmentIds {

    public static final int visible_removing_fragment_view_tag;

    public static final int special_effects_controller_view_tag;

    public static final int fragment_container_view_tag;

    static {
        fragment_container_view_tag = 2131296533;
        special_effects_controller_view_tag = 2131296898;
        visible_removing_fragment_view_tag = 2131297042;
    }
}
