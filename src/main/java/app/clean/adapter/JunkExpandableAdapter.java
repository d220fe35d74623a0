/*
 * Backs the expandable list of scan results: each JunkType is a group, and the entries in its junk
 * list are the children. getGroupView and getChildView inflate a row only when none can be reused,
 * keep its views in a holder stored as the view tag, and rebind on every call. Check box changes
 * are written back to the JunkType or BaseJunk, passed with a size to the optional listeners, and
 * followed by notifyDataSetChanged so totals and states redraw. As the floating-title adapter,
 * bindFloatTitle records which header view and group are pinned, and refreshGroupRow updates that
 * header when a child of the same group changes.
 */
package app.clean.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.module.clean.R;
import com.module.clean.mvp.model.BaseJunk;
import com.module.clean.mvp.model.JunkType;
import com.module.clean.widget.FloatTitleExpandableListView;
import com.module.clean.widget.IndeterminateCheckBox;
import com.module.clean.widget.SizeTextView;
import com.module.clean.widget.cpv.CircularProgressView;

import app.boost.ProcessUtils;
import app.boost.SizeFormatter;

import java.util.List;

/**
 * 扫描到的垃圾列表
 */
public class JunkExpandableAdapter extends BaseExpandableListAdapter implements FloatTitleExpandableListView.FloatTitleAdapter {
    public Context context;
    /**
     * Group order defines group positions; bindFloatTitle indexes TITLES and ICONS by position,
     * while getGroupView indexes them by type.
     */
    public List<JunkType> junkTypes;
    public FloatTitleExpandableListView listView;
    /**
     * Written by bindFloatTitle and read by refreshGroupRow; groupView stays null until a float
     * title has been bound.
     */
    public int groupPosition;
    public View groupView;
    public GroupCheckListener groupCheckListener;
    public ChildCheckListener childCheckListener;

    public JunkExpandableAdapter(Context context, List<JunkType> junkTypes, FloatTitleExpandableListView listView) {
        this.context = context;
        this.junkTypes = junkTypes;
        this.listView = listView;
    }

    /**
     * Delegates to the list view.
     */
    public void addHeaderView(View view) {
        this.listView.addHeaderView(view);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return junkTypes.get(groupPosition).getJunkList().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, and hasStableIds reports them as stable.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        // A recycled view whose tag is not a ChildViewHolder is not reused, and a fresh child row
        // is inflated instead.
        if (convertView == null || !(convertView.getTag() instanceof ChildViewHolder)) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.clean_second_item, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.setTitle(convertView.findViewById(R.id.clean_second_title_textview));
            childViewHolder.setSize(convertView.findViewById(R.id.clean_second_size_textview));
            childViewHolder.setCheckBox(convertView.findViewById(R.id.clean_second_item_checkbox));
            childViewHolder.setIcon(convertView.findViewById(R.id.clean_second_item_img));
            childViewHolder.setItemLayout(convertView.findViewById(R.id.clean_second_item_layout));
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // For an out-of-range group the row is returned with its holder set up but its contents
        // unbound.
        if (groupPosition >= junkTypes.size()) return convertView;
        BaseJunk second = (BaseJunk) junkTypes.get(groupPosition).getJunkList().get(childPosition);
        // The group position, not the junk type, decides the display: groups 0, 3 and 4 show the
        // name and the junk's own icon, 1 the name with the app icon looked up by package, 2 the
        // path with the folder drawable, and 5 the path with the file drawable.
        switch (groupPosition) {
            case 0:
            case 3:
            case 4:
                childViewHolder.getTitle().setText(second.getName());
                childViewHolder.getIcon().setImageDrawable(second.getIcon());
                break;
            case 1:
                childViewHolder.getTitle().setText(second.getName());
                childViewHolder.getIcon().setImageDrawable(ProcessUtils.getAppIcon(
                        context.getPackageManager(), second.getPackageName()
                ));
                break;
            case 2:
                childViewHolder.getTitle().setText(second.getPath());
                childViewHolder.getIcon().setImageResource(R.drawable.clean_default_folder_ic);
                break;
            case 5:
                childViewHolder.getTitle().setText(second.getPath());
                childViewHolder.getIcon().setImageResource(R.drawable.clean_default_file_ic);
                break;
        }
        childViewHolder.getSize().setText(SizeFormatter.formatSize(second.getSize()));

        // clear listener, because the following determine data has been done
        childViewHolder.getCheckBox().setOnStateChangedListener(null);
        childViewHolder.getCheckBox().setChecked(second.isChecked());
        // Stores the new state on the junk, updates the pinned header if it shows this group, and
        // redraws so the group totals rebind; then it reports the junk's size, e.g. checking a
        // 2048-byte entry calls onCheckChanged(2048, true).
        childViewHolder.getCheckBox().setOnStateChangedListener((box, state) -> {
            second.setChecked(state);
            if (!junkTypes.isEmpty() && junkTypes.size() > groupPosition) {
                refreshGroupRow(junkTypes.get(groupPosition));
            }
            notifyDataSetChanged();
            if (childCheckListener != null) {
                childCheckListener.onCheckChanged(second.getSize(), state);
            }
        });
        // A tap anywhere on the row flips the check box, which runs the state listener above.
        childViewHolder.getItemLayout().setOnClickListener(v -> {
            childViewHolder.getCheckBox().setChecked(!childViewHolder.getCheckBox().isChecked());
        });
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Out-of-range groups report no children, matching the guard in getChildView.
        return groupPosition >= junkTypes.size() ? 0 : junkTypes.get(groupPosition).getJunkList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return junkTypes.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return junkTypes.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // Unlike the child path, any non-null convertView is reused, and its tag is cast straight
        // to GroupViewHolder.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.clean_first_item, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.layout = convertView.findViewById(R.id.clean_first_item_layout);
            groupViewHolder.title = convertView.findViewById(R.id.clean_first_title_textview);
            groupViewHolder.icon = convertView.findViewById(R.id.clean_first_title_img);
            groupViewHolder.size = convertView.findViewById(R.id.clean_first_size_textview);
            groupViewHolder.checkBox = convertView.findViewById(R.id.clean_first_item_checkbox);
            groupViewHolder.progressView = convertView.findViewById(R.id.clean_first_item_progressbar);
            groupViewHolder.arrow = convertView.findViewById(R.id.iv_clean_arrow);
            groupViewHolder.topLine = convertView.findViewById(R.id.line);
            groupViewHolder.bottomLine = convertView.findViewById(R.id.line1);

            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        // Expanded groups show the open arrow, hide the top line and show the bottom line;
        // collapsed groups do the reverse. This step is skipped when no list view was given.
        if (listView != null) {
            groupViewHolder.arrow.setImageResource(listView.isGroupExpanded(groupPosition) ? R.mipmap.ic_junk_open : R.mipmap.ic_junk_retract);
            groupViewHolder.topLine.setVisibility(listView.isGroupExpanded(groupPosition) ? View.GONE : View.VISIBLE);
            groupViewHolder.bottomLine.setVisibility(listView.isGroupExpanded(groupPosition) ? View.VISIBLE : View.GONE);
        }
        if (groupPosition >= junkTypes.size()) return convertView;
        JunkType firstEntity = junkTypes.get(groupPosition);

        // Types 0 and 2 are always hidden, and others are hidden once their scan has finished with
        // nothing found; e.g. a type 1 group that is still scanning with 0 items stays visible
        // with a spinner, and the same group finished with 0 items disappears.
        boolean isHidden =
                firstEntity.getType() == 0
                        || firstEntity.getType() == 2
                        || (firstEntity.isScanFinished()
                        && firstEntity.getJunkList().size() <= 0
        );

        groupViewHolder.layout.setVisibility(isHidden ? View.GONE : View.VISIBLE);
        // The spinner shows only while scanning and before anything has been found.
        groupViewHolder.progressView.setVisibility(
                firstEntity.getJunkList().size() <= 0
                        && !firstEntity.isScanFinished() ? View.VISIBLE : View.GONE
        );
        // The type indexes both TITLES and ICONS, so it must be a valid index into each.
        groupViewHolder.title.setText(
                JunkType.TITLES[firstEntity.getType()]
        );
        groupViewHolder.icon.setBackgroundResource(
                JunkType.ICONS[firstEntity.getType()]
        );
        // A positive total is shown formatted after reset; otherwise the scanned size is passed
        // through setSize.
        if (firstEntity.getSize() > 0) {
            groupViewHolder.size.reset();
            groupViewHolder.size.setText(SizeFormatter.formatSize(firstEntity.getSize()));
        } else {
            groupViewHolder.size.setSize(firstEntity.getScannedSize());
        }
        // INVISIBLE rather than GONE keeps the row layout fixed when the group is empty.
        groupViewHolder.checkBox.setVisibility(firstEntity.getJunkList().size() > 0 ? View.VISIBLE : View.INVISIBLE);
        groupViewHolder.arrow.setVisibility(firstEntity.getJunkList().size() > 0 ? View.VISIBLE : View.INVISIBLE);
        // The old listener is cleared before setState, so restoring the saved state does not fire
        // a callback and repeat the write and notify.
        groupViewHolder.checkBox.setOnStateChangedListener(null);
        groupViewHolder.checkBox.setState(firstEntity.getCheckState());
        // Stores the state on the group, reports the group's size, and redraws so its children
        // rebind to their check values.
        groupViewHolder.checkBox.setOnStateChangedListener((box, state) -> {
            firstEntity.setCheckState(state);
            if (groupCheckListener != null) {
                groupCheckListener.onCheckChanged(firstEntity.getSize(), state);
            }
            notifyDataSetChanged();
        });
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    // 浮动标题状态：1 收起时隐藏，2 组内最后一个子项，3 其他
    @Override
    public int getFloatTitleState(int groupPosition, int childPosition) {
        // A childPosition of -1 stands for the group row itself. With 4 children, childPosition 3
        // returns 2 and 1 returns 3; an expanded group with no children also returns 2 at -1,
        // because getChildrenCount minus one is -1.
        if (childPosition == -1 && !listView.isGroupExpanded(groupPosition)) {
            return 1;
        } else if (childPosition == (getChildrenCount(groupPosition) - 1)) {
            return 2;
        } else {
            return 3;
        }
    }

    /**
     * Remembers the header view and position for refreshGroupRow, always shows its check box, and
     * hides its spinner; title and icon here are indexed by position.
     */
    public void bindFloatTitle(View view, int position) {
        groupView = view;
        groupPosition = position;
        TextView title = view.findViewById(R.id.clean_first_title_textview);
        ImageView icon = view.findViewById(R.id.clean_first_title_img);
        IndeterminateCheckBox checkBox = groupView.findViewById(R.id.clean_first_item_checkbox);
        TextView sizeText = groupView.findViewById(R.id.clean_first_size_textview);
        checkBox.setVisibility(View.VISIBLE);
        view.findViewById(R.id.clean_first_item_progressbar).setVisibility(View.GONE);
        // For an out-of-range position the header keeps whatever text, state and icon it had
        // before.
        if (position < junkTypes.size()) {
            sizeText.setText(SizeFormatter.formatSize(junkTypes.get(position).getSize()));
            checkBox.setState(junkTypes.get(position).getCheckState());
            title.setText(JunkType.TITLES[position]);
            icon.setBackgroundResource(JunkType.ICONS[position]);
        }
    }

    public final void refreshGroupRow(JunkType type) {
        // Does nothing unless a header is bound and the given group's type equals the pinned
        // position.
        if (groupView == null || type.getType() != groupPosition) {
            return;
        }
        IndeterminateCheckBox checkBox = groupView.findViewById(R.id.clean_first_item_checkbox);
        TextView textView = groupView.findViewById(R.id.clean_first_size_textview);

        textView.setText(SizeFormatter.formatSize(type.getSize()));

        checkBox.setState(type.getCheckState());
    }

    /**
     * Optional; while null, group check changes still update the model and redraw.
     */
    public void setGroupCheckListener(GroupCheckListener groupCheckListener) {
        this.groupCheckListener = groupCheckListener;
    }

    /**
     * Optional; while null, child check changes still update the model and redraw.
     */
    public void setChildCheckListener(ChildCheckListener childCheckListener) {
        this.childCheckListener = childCheckListener;
    }

    /**
     * Holds a child row's views and is stored as its tag; getChildView checks this type before
     * reusing a row.
     */
    private static class ChildViewHolder {
        public TextView title;
        public TextView size;
        public IndeterminateCheckBox checkBox;
        public ImageView icon;
        public View itemLayout;

        public TextView getTitle() {
            return title;
        }

        public void setTitle(TextView title) {
            this.title = title;
        }

        public TextView getSize() {
            return size;
        }

        public void setSize(TextView size) {
            this.size = size;
        }

        public IndeterminateCheckBox getCheckBox() {
            return checkBox;
        }

        public void setCheckBox(IndeterminateCheckBox checkBox) {
            this.checkBox = checkBox;
        }

        public ImageView getIcon() {
            return icon;
        }

        public void setIcon(ImageView icon) {
            this.icon = icon;
        }

        public View getItemLayout() {
            return itemLayout;
        }

        public void setItemLayout(View itemLayout) {
            this.itemLayout = itemLayout;
        }
    }

    /**
     * Holds a group row's views, stored as its tag and read back whenever a row is reused.
     */
    private static class GroupViewHolder {
        public RelativeLayout layout;
        public TextView title;
        public SizeTextView size;
        public IndeterminateCheckBox checkBox;
        public ImageView icon;
        public CircularProgressView progressView;
        public ImageView arrow;
        public View topLine;
        public View bottomLine;
    }

    /**
     * Receives the group's total size and its new check state.
     */
    public interface GroupCheckListener {
        void onCheckChanged(long size, boolean checked);
    }

    /**
     * Receives the single junk entry's size and its new check state.
     */
    public interface ChildCheckListener {
        void onCheckChanged(long size, boolean checked);
    }
}
