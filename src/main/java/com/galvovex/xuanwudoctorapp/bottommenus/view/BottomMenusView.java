/*
 * Shows a list of Menu items as a four-column grid that the view sets up itself. The constructor
 * installs a GridLayoutManager and a private adapter. setDatas copies the given items into the
 * view's own list and redraws. The adapter builds each cell in code as an icon above a label. Taps
 * and long presses on a cell go to the listener with that cell's Menu, but only if a listener is
 * set when the touch happens.
 */
package com.galvovex.xuanwudoctorapp.bottommenus.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.bottommenus.bean.Menu;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天页底部的附加功能菜单：每行4个，图标在上、名称在下
 */
public class BottomMenusView extends RecyclerView {
    private static final int SPAN_COUNT = 4;

    /**
     * Owned by the view; the adapter reads it for every position and for the item count.
     */
    private final List<Menu> menus = new ArrayList<>();
    private OnMenuListener onMenuListener;

    public BottomMenusView(@NonNull Context context) {
        // Routes through the two-argument constructor so the grid and the adapter are always
        // installed.
        this(context, null);
    }

    public BottomMenusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        setAdapter(new MenuAdapter());
    }

    /**
     * Replaces the contents rather than appending to them. Items are copied, so later changes to
     * the caller's list are not seen until setDatas is called again.
     */
    public void setDatas(List<Menu> datas) {
        menus.clear();
        menus.addAll(datas);
        getAdapter().notifyDataSetChanged();
    }

    /**
     * May be set or cleared at any time, because the click lambdas read it only when a touch
     * happens.
     */
    public void setOnMenuListener(OnMenuListener onMenuListener) {
        this.onMenuListener = onMenuListener;
    }

    public interface OnMenuListener {
        void onClickMenu(Menu menu);

        void onLongClickMenu(Menu menu);
    }

    private class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.VH> {

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Sizes are given in dp and converted to pixels. At density 3 the 12dp padding becomes
            // 36px and the 48dp icon a 144px square.
            float density = parent.getResources().getDisplayMetrics().density;
            LinearLayout item = new LinearLayout(parent.getContext());
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            item.setPadding(0, (int) (12 * density), 0, (int) (12 * density));
            // Uses RecyclerView.LayoutParams because the cell is a direct child of the
            // RecyclerView; MATCH_PARENT fills its grid column.
            item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView icon = new ImageView(parent.getContext());
            item.addView(icon, new LinearLayout.LayoutParams((int) (48 * density), (int) (48 * density)));
            TextView name = new TextView(parent.getContext());
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            name.setTextColor(Color.parseColor("#666666"));
            name.setPadding(0, (int) (6 * density), 0, 0);
            item.addView(name);
            return new VH(item, icon, name);
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position) {
            Menu menu = menus.get(position);
            holder.icon.setImageResource(menu.getIcon());
            holder.name.setText(menu.getName());
            // The lambda captures the menu just bound, so a recycled holder gets fresh listeners
            // on every bind.
            holder.itemView.setOnClickListener(v -> {
                if (onMenuListener != null) {
                    onMenuListener.onClickMenu(menu);
                }
            });
            holder.itemView.setOnLongClickListener(v -> {
                if (onMenuListener != null) {
                    onMenuListener.onLongClickMenu(menu);
                }
                // Returning true consumes the long press, so a normal click does not also fire.
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return menus.size();
        }

        class VH extends RecyclerView.ViewHolder {
            final ImageView icon;
            final TextView name;

            VH(LinearLayout itemView, ImageView icon, TextView name) {
                super(itemView);
                this.icon = icon;
                this.name = name;
            }
        }
    }
}
