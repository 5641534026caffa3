/*
 * Binds a list of AppItem entries to grid cells: getCount and getItem read the list directly, and
 * getView fills an app_item layout with the entry's name and with its icon, which Glide loads from
 * iconUrl. The constructor keeps the list reference it is given, so the grid shows that list's
 * current contents.
 */
package adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import ads.AppItem;

import com.bumptech.glide.Glide;
import com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.R;

import java.util.List;

/**
 * Grid cells of listed apps: the icon, loaded through Glide, and the name.
 */
public class AppListAdapter extends BaseAdapter {
    private final Activity activity;
    private final List<? extends AppItem> apps;

    public AppListAdapter(Activity activity, List<? extends AppItem> apps) {
        this.activity = activity;
        this.apps = apps;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, because entries carry no id of their own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused and refilled below. A new cell is inflated against parent
        // without being attached, since the grid adds the returned view itself.
        View view = convertView != null ? convertView : activity.getLayoutInflater().inflate(R.layout.app_item, parent, false);
        AppItem app = apps.get(position);
        ((TextView) view.findViewById(R.id.app_name)).setText(app.name);
        Glide.with(activity).load(app.iconUrl).into((ImageView) view.findViewById(R.id.app_icon));
        return view;
    }
}
