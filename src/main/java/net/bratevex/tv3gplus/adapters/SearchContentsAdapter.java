/*
 * Shows Content search results in a RecyclerView, one row per item with title, description and
 * category. Taps and long presses are reported through two optional listener interfaces. The
 * constructor copies the given list, while setContentList stores a new list as it is. The view
 * holder resolves its position at click time and forwards it together with the clicked view.
 */
package net.bratevex.tv3gplus.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.bratevex.tv3gplus.R;
import net.bratevex.tv3gplus.models.apiv1.Content;

public class SearchContentsAdapter extends RecyclerView.Adapter<SearchContentsAdapter.StreamViewHolder>  {

    OnItemClickListener mItemClickListener;
    OnItemLongClickListener mItemLongClickListener;

    private List<Content> mContentList;
    private Context context;

    public SearchContentsAdapter(List<Content> contentList, Context context) {
        // A copy is taken, so later changes to the caller's list do not show here until
        // setContentList is called.
        mContentList = new ArrayList<>(contentList);
    }

    @Override
    public int getItemCount() {
        return mContentList.size();
    }

    @Override
    public void onBindViewHolder(StreamViewHolder holder, int position) {
        Content contentItem = mContentList.get(position);
        holder.vDescription.setText(contentItem.getDescription());
        holder.vTitle.setText(contentItem.getTitle());
        holder.vCategory.setText(contentItem.getDisplay_category());
    }

    @Override
    public StreamViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.
                from(viewGroup.getContext()).
                inflate(R.layout.list_item_search_content, viewGroup, false);

        return new StreamViewHolder(itemView);
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener mItemLongClickListener) {
        this.mItemLongClickListener = mItemLongClickListener;
    }


    public class StreamViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener, View.OnLongClickListener {

        protected TextView vTitle;
        protected TextView vDescription;
        protected TextView vCategory;

        public StreamViewHolder(View v) {
            super(v);
            vTitle = (TextView) v.findViewById(R.id.search_content_title);
            vDescription = (TextView) v.findViewById(R.id.search_content_description);
            vCategory = (TextView) v.findViewById(R.id.search_content_category);
            // The whole row receives both click kinds, and both are routed to this holder's
            // handlers.
            v.setOnClickListener(this);
            v.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(mItemClickListener != null) {
                // The position is read at click time, so it reflects moves made since binding. It
                // can be RecyclerView.NO_POSITION while the item is being removed.
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Returning true only when a listener exists consumes the long press. Returning false
            // lets the framework treat it as unhandled.
            boolean rc = false;
            if(mItemLongClickListener != null) {
                mItemLongClickListener.onItemLongClick(v, getAdapterPosition());
                rc = true;
            }
            return rc;
        }
    }

    public List<Content> getContentList() {
        return mContentList;
    }

    /**
     * Replaces the list without copying it or notifying, so rows refresh only after the caller
     * calls notifyDataSetChanged. Returns this for chaining.
     */
    public SearchContentsAdapter setContentList(List<Content> contentList) {
        this.mContentList = contentList;
        return this;
    }

    public static interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public static interface OnItemLongClickListener{
        public void onItemLongClick(View view, int position);
    }
}
