/*
 * Binds Stream items into cards in a RecyclerView and filters them by text. Rows are read from
 * filteredStreamList, while streamList is the source that a StreamFilter copies when getFilter is
 * called. The filter matches items in the background, then publishResults rewrites
 * filteredStreamList in place and notifies the adapter. clear and addItem change both lists
 * together. Binding derives each row's labels from its stream: a short date, a new-item marker for
 * the first week, and a compact views-and-age line. isNewsDisplay shows the category label and
 * suppresses the new marker.
 */
package net.bratevex.tv3gplus.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.bratevex.tv3gplus.R;
import net.bratevex.tv3gplus.models.Stream;
import net.bratevex.tv3gplus.utils.Utils;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.Period;

public class StreamAdapter extends RecyclerView.Adapter<StreamAdapter.StreamViewHolder> implements Filterable {

    OnItemClickListener mItemClickListener;
    OnItemLongClickListener mItemLongClickListener;
    private List<Stream> streamList;
    private List<Stream> filteredStreamList;
    private Context context;
    /**
     * When true, rows show the category label and never show the new indicator or the highlighted
     * title colour.
     */
    private boolean isNewsDisplay;

    public StreamAdapter(List<Stream> streamList, Context context) {
        // streamList is a private copy, but filteredStreamList keeps the caller's list object, so
        // clear, addItem and publishResults change that list in place.
        this.streamList = new ArrayList<>(streamList);
        this.filteredStreamList = streamList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The count follows the filtered list, so positions handed to the listeners index
        // filteredStreamList, not streamList.
        return filteredStreamList.size();
    }

    @Override
    public void onBindViewHolder(final StreamViewHolder holder, int position) {
        Stream streamItem = filteredStreamList.get(position);
        holder.vDescription.setText(streamItem.getDescription());
        // The author falls back to empty text so that a recycled row does not keep the previous
        // item's author.
        if (streamItem.getContent() != null && streamItem.getContent().getAuthor() != null) {
            holder.vAuthor.setText(streamItem.getContent().getAuthor());
        } else {
            holder.vAuthor.setText("");
        }

        // Picasso shows the blue logo while loading and the gray logo on failure.
        Picasso.with(context)
                .load(streamItem.getPicture_link())
                .placeholder(R.mipmap.ic_logo_flat_blue)
                .error(R.mipmap.ic_logo_flat_gray)
                .into(holder.vPicture, new Callback() {
                    @Override
                    public void onSuccess() {
                        // The loaded drawable is read back as a bitmap, and its top-left pixel
                        // becomes the image view's background colour. This cast relies on Picasso
                        // having set a BitmapDrawable.
                        Bitmap bi = ((BitmapDrawable) holder.vPicture.getDrawable()).getBitmap();
                        holder.vPicture.setBackgroundColor(bi.getPixel(0, 0));
                    }

                    @Override
                    public void onError() {

                    }
                });

        holder.vTitle.setText(streamItem.getTitle());
        // The template receives the count and a plural suffix. 0 and 1 views get an empty suffix,
        // and 2 views get "s".
        holder.vViews.setText(String.format(
                context.getString(R.string.views_count_display_template),
                streamItem.getViews_count(),
                streamItem.getViews_count() > 1 ? "s" : ""
        ));
        holder.vDuration.setText(Utils.formatDuration(streamItem.getDuration()));
        // A zero duration hides the label, but formatDuration still runs first.
        holder.vDuration.setVisibility(streamItem.getDuration() == 0 ? View.GONE : View.VISIBLE);
        Date publishDate = Utils.isoStringToDate(streamItem.getPublish_date(), null);
        if (publishDate != null) {
            // The pattern comes from a string resource. When isoStringToDate gives null, the label
            // is emptied rather than left with a recycled value.
            DateFormat sdf = new SimpleDateFormat(context.getString(R.string.format_date_short));
            holder.vPublishDate.setText(sdf.format(publishDate));
        } else {
            holder.vPublishDate.setText("");
        }

        holder.vCategory.setText(streamItem.getMediaCategory());
        holder.vCategory.setVisibility(isNewsDisplay ? View.VISIBLE : View.GONE);

        if (publishDate != null && !isNewsDisplay) {
            // Whole days are truncated, so an item published 7 days 23 hours ago is still new,
            // while one 8 days old is old. Old items hide the indicator and use primary_text; new
            // ones use primary_dark.
            boolean isOld = TimeUnit.MILLISECONDS.toDays(new Date().getTime() - publishDate.getTime()) > 7;
            holder.vNewIndicator.setVisibility(isOld ? View.GONE : View.VISIBLE);
            holder.vTitle.setTextColor(context.getResources().getColor(isOld ? R.color.primary_text : R.color.primary_dark));
        } else {
            // News rows and rows without a date never show the indicator.
            holder.vNewIndicator.setVisibility(View.GONE);
            holder.vTitle.setTextColor(context.getResources().getColor(R.color.primary_text));
        }

        // Build the views and age string
        int[] view_count_indexes = {R.string.one_or_less_views,
                R.string.below_kilo_views,
                R.string.kilo_views,
                R.string.mega_views};
        // The index picks the unit label, and view_count is scaled down by integer division. For
        // example, 1 gives index 0, 999 gives index 1 with 999, 2500 gives index 2 with 2, and
        // 3400000 gives index 3 with 3.
        int view_count_index = 0;
        int view_count = streamItem.getViews_count();
        if (view_count <= 1)
            view_count_index = 0;
        else if (view_count < 1000)
            view_count_index = 1;
        else if (view_count < 1000000) {
            view_count_index = 2;
            view_count /= 1000;
        } else {
            view_count_index = 3;
            view_count /= 1000000;
        }

        // Labels come in pairs, singular at even indexes and plural at odd ones, for day, week,
        // month and year.
        int[] ages = {R.string.period_day, R.string.period_days,
                R.string.period_week, R.string.period_weeks,
                R.string.period_month, R.string.period_months,
                R.string.period_year, R.string.period_years};
        int age = 0;
        int age_index = 0;
        // When the parsed date is null, the age stays 0 with the singular day label.
        Date pubDate = Utils.isoStringToDate(streamItem.getPublish_date(), null);
        if (pubDate != null) {
            // The period runs from the publish date in the default zone to today in UTC, and the
            // largest non-zero unit wins. For example, 1 year 3 months gives 1 with the singular
            // year label. 10 days splits into 1 week 3 days, so it gives 1 week. 5 days gives 5
            // days.
            LocalDate start = new LocalDate(pubDate);
            LocalDate end = new LocalDate(DateTimeZone.UTC);
            Period period = new Period(start, end);

            // years
            if (period.getYears() > 1) {
                age_index = 7;
                age = period.getYears();
            } else if (period.getYears() == 1) {
                age_index = 6;
                age = 1;
            }
            // months
            else if (period.getMonths() > 1) {
                age_index = 5;
                age = period.getMonths();
            } else if (period.getMonths() == 1) {
                age_index = 4;
                age = 1;
            }
            // weeks
            else if (period.getWeeks() > 1) {
                age_index = 3;
                age = period.getWeeks();
            } else if (period.getWeeks() == 1) {
                age_index = 2;
                age = 1;
            }
            // days
            else if (period.getDays() > 1) {
                age_index = 1;
                age = period.getDays();
            } else {
                // Both exactly one day and the same day land here with the singular label, so a
                // same-day item shows age 0.
                age_index = 0;
                age = period.getDays();
            }
        }

        // The template arguments are count, unit label, age and age label, in that order.
        holder.vViewsAndAge.setText(
                String.format(
                        context.getString(R.string.listitemlayout_viewcountandage_text),
                        view_count, context.getString(view_count_indexes[view_count_index]),
                        age, context.getString(ages[age_index])
                )
        );

        // Content whose index contains "://" hides the view count, views-and-age and date labels;
        // a stream without content shows them.
        if (streamItem.getContent() != null && streamItem.getContent().getIndex().contains("://")) {
            holder.vViews.setVisibility(View.GONE);
            holder.vViewsAndAge.setVisibility(View.GONE);
            holder.vPublishDate.setVisibility(View.GONE);
        } else {
            holder.vViews.setVisibility(View.VISIBLE);
            holder.vViewsAndAge.setVisibility(View.VISIBLE);
            holder.vPublishDate.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public StreamViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.
                from(viewGroup.getContext()).
                inflate(R.layout.list_item_ui2, viewGroup, false);

        return new StreamViewHolder(itemView);
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener mItemLongClickListener) {
        this.mItemLongClickListener = mItemLongClickListener;
    }

    public List<Stream> getStreamList() {
        return streamList;
    }

    /**
     * Only swaps the source for the next getFilter call. Shown rows stay as they are until
     * filtering runs or the adapter is notified.
     */
    public void setStreamList(List<Stream> streamList) {
        this.streamList = streamList;
    }

    public void clear() {
        // Both lists are emptied so that the filter source and the shown rows stay in step.
        streamList.clear();
        filteredStreamList.clear();
        notifyDataSetChanged();
    }

    public StreamAdapter addItem(Stream item) {
        // The item is appended to the shown rows whatever filter text is active, so it appears
        // even if it would not match.
        streamList.add(item);
        filteredStreamList.add(item);
        notifyDataSetChanged();
        return this;
    }

    public List<Stream> getFilteredStreamList() {
        return filteredStreamList;
    }

    /**
     * Swaps the shown list without notifying the adapter.
     */
    public void setFilteredStreamList(List<Stream> filteredStreamList) {
        this.filteredStreamList = filteredStreamList;
    }

    @Override
    public Filter getFilter() {
        // Each call copies streamList into a new filter, so items added after this call are not
        // seen by that filter.
        return new StreamFilter(this, streamList);
    }

    public boolean isNewsDisplay() {
        return isNewsDisplay;
    }

    public void setIsNewsDisplay(boolean isNewsDisplay) {
        this.isNewsDisplay = isNewsDisplay;
    }

    public static interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public static interface OnItemLongClickListener {
        public void onItemLongClick(View view, int position);
    }

    private static class StreamFilter extends Filter {

        private final List<Stream> originalList;
        private final List<Stream> filteredList;
        private final StreamAdapter adapter;

        private StreamFilter(StreamAdapter adapter, List<Stream> originalList) {
            super();
            this.adapter = adapter;
            this.originalList = new ArrayList<Stream>(originalList);
            this.filteredList = new ArrayList<Stream>();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // filteredList is reused across runs and cleared first. results.values points at it,
            // and publishResults copies its contents out.
            filteredList.clear();
            final FilterResults results = new FilterResults();

            // Null or empty text restores every item. Text made only of spaces passes this check
            // but trims to an empty pattern, which every title contains, so it also keeps every
            // item.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                // Matching is case-insensitive against the title or the description. For example,
                // " News " becomes "news" and matches the title "Evening NEWS".
                final String filterPattern = constraint.toString().toLowerCase().trim();

                for (final Stream item : originalList) {
                    if (item.getTitle().toLowerCase().contains(filterPattern)
                            || item.getDescription().toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }
            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The adapter's list is refilled in place rather than replaced, so other holders of
            // that list object see the new contents too.
            adapter.filteredStreamList.clear();
            adapter.filteredStreamList.addAll((ArrayList<Stream>) results.values);
            adapter.notifyDataSetChanged();
        }
    }


    public class StreamViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener, View.OnLongClickListener {

        protected ImageView vPicture;
        protected TextView vTitle;
        protected TextView vDescription;
        protected TextView vViews;
        protected TextView vDuration;
        protected TextView vPublishDate;
        protected TextView vCategory;
        protected TextView vNewIndicator;
        protected TextView vViewsAndAge;
        protected TextView vAuthor;
        private ImageView mOverflowIcon;

        public StreamViewHolder(View v) {
            super(v);
            vPicture = (ImageView) v.findViewById(R.id.card_stream_picture);
            vTitle = (TextView) v.findViewById(R.id.card_stream_title);
            vDescription = (TextView) v.findViewById(R.id.card_stream_description);
            vViews = (TextView) v.findViewById(R.id.card_stream_viewscount);
            vDuration = (TextView) v.findViewById(R.id.card_stream_duration);
            vPublishDate = (TextView) v.findViewById(R.id.card_stream_publishdate);
            vCategory = (TextView) v.findViewById(R.id.card_stream_category);
            vNewIndicator = (TextView) v.findViewById(R.id.card_stream_new_indicator);
            vViewsAndAge = (TextView) v.findViewById(R.id.card_stream_viewscount_and_age);
            vAuthor = (TextView) v.findViewById(R.id.card_stream_author);
            v.setOnClickListener(this);
            v.setOnLongClickListener(this);

            mOverflowIcon = (ImageView) v.findViewById(R.id.mfp_context_menu);
            // The overflow icon shares the row's click handler, so the listener receives the icon
            // view instead of the row view and can tell the two apart.
            mOverflowIcon.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Returning true only when a listener exists consumes the long press; otherwise the
            // framework treats it as unhandled.
            boolean rc = false;
            if (mItemLongClickListener != null) {
                mItemLongClickListener.onItemLongClick(v, getAdapterPosition());
                rc = true;
            }
            return rc;
        }
    }
}
