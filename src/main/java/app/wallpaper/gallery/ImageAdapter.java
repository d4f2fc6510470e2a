/*
 * Backs a grid of saved pictures with a list of file paths that the dialog listeners in this
 * package also edit. Each row shows a thumbnail loaded by Glide. Tapping it opens the full-screen
 * viewer for that position. Tapping the overflow icon stores the position in the static
 * selectedPosition and opens a popup whose callback asks before deleting. Listeners that remove a
 * path call notifyDataSetChanged so the row count follows the list.
 */
package app.wallpaper.gallery;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.appcompat.widget.PopupMenu;

import com.bumptech.glide.Glide;
import com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.R;

import java.util.ArrayList;

public class ImageAdapter extends BaseAdapter {
    public Activity activity;
    /**
     * The constructor replaces this with the caller's list, so the adapter and its caller work on
     * one list object.
     */
    public ArrayList<String> imagePaths = new ArrayList<String>();

    public ImageAdapter(Activity activity, ArrayList<String> imagePaths) {
        this.activity = activity;
        this.imagePaths = imagePaths;
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the path; callers that want the path read imagePaths.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Shared by every adapter instance; holds the row whose overflow icon was tapped last, and
     * DeleteImageListener reads it later.
     */
    public static int selectedPosition;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled: a view is inflated and tagged with a new holder only when none is
        // passed in, otherwise the cached holder is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.my_image_item, parent, false);
            holder = new ViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.imgIcon);
            holder.overflow = (ImageView) convertView.findViewById(R.id.overflow);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ViewHolder clickedHolder = holder;

        // Listeners are set again on each bind, so a recycled row acts on its new position, not
        // the one it first showed.
        holder.overflow.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                selectedPosition = position;
                ImageView overflow = clickedHolder.overflow;

                PopupMenu popup = new PopupMenu(ImageAdapter.this.activity, overflow);
                popup.getMenuInflater().inflate(R.menu.menu_myalbum, popup.getMenu());
                popup.setOnMenuItemClickListener(ImageAdapter.this.new PopupMenuCallback());
                popup.show();
            }
        });
        holder.icon.setOnClickListener(new FullscreenImageListener(this, position));

        String path = imagePaths.get(position);
        Glide.with(activity).load(path).into(holder.icon);
        System.gc();
        return convertView;
    }

    public static class ViewHolder {
        public ImageView icon;
        public ImageView overflow;
    }

    public class PopupMenuCallback implements PopupMenu.OnMenuItemClickListener {
        // Enclosing adapter, reached by the listeners built for this callback
        public final ImageAdapter adapter = ImageAdapter.this;

        public PopupMenuCallback() {
        }

        /**
         * The menu's one item, delete, asks first: yes removes the row's file and entry, no closes.
         */
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            Dialog dialog = DeleteConfirmListener.confirmationDialog(activity);
            dialog.findViewById(R.id.delete_yes).setOnClickListener(new DeleteImageListener(this, dialog));
            dialog.findViewById(R.id.delete_no).setOnClickListener(new DismissListener(this, dialog));
            dialog.show();
            return true;
        }
    }
}
