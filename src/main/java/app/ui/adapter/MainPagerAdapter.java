/*
 * Supplies the main pager's screens by position, holding one fragment instance per screen. The
 * titles list alone drives the pager: getCount returns its size, and getItem reads the title at a
 * position and returns the fragment stored for that title.
 */
package app.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.free.security.cleaner.antivirus.ui.fragment.MainFragment;
import com.free.security.cleaner.antivirus.ui.fragment.MeFragment;
import com.free.security.cleaner.antivirus.ui.fragment.ToolFragment;

import java.util.ArrayList;
import java.util.List;

public class MainPagerAdapter extends FragmentPagerAdapter {
    public ToolFragment toolFragment;
    public MainFragment mainFragment;
    public MeFragment meFragment;
    public final List<String> titles = new ArrayList<>();

    /**
     * Leaves titles empty and the fragment fields null, so getCount returns 0 and the pager has no
     * pages.
     */
    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public MainPagerAdapter(FragmentManager fm, MainFragment mainFragment,
                            ToolFragment toolFragment, MeFragment meFragment) {
        super(fm);
        // The order of the adds fixes the positions: 0 is mainFragment, 1 is toolFragment and 2 is
        // meFragment.
        this.mainFragment = mainFragment;
        titles.add("MainFragment");
        this.toolFragment = toolFragment;
        titles.add("ToolFragment");
        this.meFragment = meFragment;
        titles.add("MeFragment");
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Position 1 reads "ToolFragment" and returns toolFragment; a position outside 0 to size
        // minus 1 throws from ArrayList.get before the switch runs.
        switch (titles.get(position)) {
            case "MainFragment":
                return mainFragment;
            case "ToolFragment":
                return toolFragment;
            case "MeFragment":
                return meFragment;
            // With the shown constructors, every title added has a matching case.
            default:
                return null;
        }
    }
}
