/*
 * Shows one tab's published content as a grid of streams, loaded either from the remote API or
 * from the local database, and lets the user select, share or open a context menu for an item. The
 * host activity must implement both listener interfaces. On each resume the fragment asks the host
 * for the tab's group id and news flag, then updateList clears the adapter and subscribes to
 * getContents on an I/O thread, adding each mapped stream on the main thread. mSubscription holds
 * the running load, so a new load or the view's destruction cancels the previous one. The grid's
 * column count is worked out from the screen width in sp when the view is created.
 */
package net.bratevex.tv3gplus;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.bratevex.tv3gplus.adapters.StreamAdapter;
import net.bratevex.tv3gplus.demo.PlayerActivity;
import net.bratevex.tv3gplus.demo.Samples;
import net.bratevex.tv3gplus.interfaces.StreamApiClient;
import net.bratevex.tv3gplus.models.Stream;
import net.bratevex.tv3gplus.models.apiv1.Content;
import net.bratevex.tv3gplus.models.apiv1.ContentGroup;
import net.bratevex.tv3gplus.models.apiv1.Content_Table;
import net.bratevex.tv3gplus.utils.TGPTApplication;
import net.bratevex.tv3gplus.utils.Utils;

import retrofit2.Call;
import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContentListFragment extends Fragment {
	public static final String TAG = "ContentListFragment";
	/**
	 * The bundle key values.
	 */
	public static final String BUNDLE_KEY_GROUP = "key_group";
	public static final String BUNDLE_KEY_GROUP_ID = "key_group_id";
	public static final String BUNDLE_KEY_IS_NEWS_TAB = "key_is_news_tab";
	public static final String BUNDLE_KEY_LIST_POSITION = "key_list_position";

	@BindView(R.id.list)
	RecyclerView recyclerView;

	@BindView(R.id.empty_view)
	TextView empty_view;

	@BindView(R.id.srl_content_refresh)
	SwipeRefreshLayout srlContentRefresh;

	@BindView(R.id.fragment_list_layout_loading)
	View viewLoading;

	/**
	 * Tab index of this fragment in the host. onResume uses it to ask for the group and news flag,
	 * and it is saved across recreation under "mPosition".
	 */
	private int mPosition;
	private StreamAdapter adapter;
	private int mCurrentPosition;
	private Boolean mIsNewsDisplay = false;
	/**
	 * Group selector read by getContents: -2 most popular, -1 latest, 0 nothing, and a positive
	 * value selects that group's contents.
	 */
	private Integer mGroupDisplayId = 0;
	private Subscription mSubscription;
	/**
	 * Target column width in sp; the grid gets as many whole columns of this width as the screen
	 * holds, with a minimum of one.
	 */
	private static final int SPAN_WIDTH_PORTRAIT = 224;
	private static final int SPAN_WIDTH_LANDSCAPE = 196;

	OnMediaSelectedListener mCallback;
	ContentListener mContentListener;

	/**
	 * Empty constructor
	 */
	public ContentListFragment() {
		android.util.Log.d(TAG, "ContentListFragment() called");
	}

	@Deprecated
	public static ContentListFragment newInstance(int tabPosition) {
		android.util.Log.d(TAG, "newInstance() called with: position = [" + tabPosition + "]");
		return new ContentListFragment().setPosition(tabPosition);
	}

	public Boolean getIsNewsDisplay() {
		return mIsNewsDisplay;
	}

	public ContentListFragment setIsNewsDisplay(Boolean newsDisplay) {
		// Null means derive the flag: it is true only when the host is a HomeActivity whose
		// current menu item is nav_home.
		if (newsDisplay == null) {
			if ((getActivity() != null) && getActivity() instanceof HomeActivity) {
				HomeActivity activity = (HomeActivity) getActivity();
				this.mIsNewsDisplay = (activity.getCurrentMenuIndex() == R.id.nav_home);
			} else {
				this.mIsNewsDisplay = false;
			}
		} else {
			this.mIsNewsDisplay = newsDisplay;
		}
		return this;
	}

	public Integer getGroupDisplayId() {
		return mGroupDisplayId;
	}

	public ContentListFragment setGroupDisplayId(Integer groupDisplayId) {
		this.mGroupDisplayId = groupDisplayId;
		return this;
	}

	public interface OnMediaSelectedListener {

		int getDisplayGroupId(int tab_position);

		boolean isNewsDisplay(int tab_position);

		void onMediaSelected(int position, Stream stream);

		void onMediaSelected(int position, Content content);

		void onMediaLongSelected(int position, Stream stream);

		void onMediaLongSelected(int position, Content content);
	}

	public interface ContentListener {
		void OnSwipeRefresh();
	}

	@Override
	public void onAttach(Context context) {
		android.util.Log.d(TAG, "onAttach() called with: context = [" + context + "]");
		super.onAttach(context);

		// Both casts fail at attach time instead of at the first callback, with the host's
		// toString prefixed to the message.
		try {
			mCallback = (OnMediaSelectedListener) context;
		} catch (ClassCastException e) {
			throw new ClassCastException(context.toString()
					+ getString(R.string.contentlistfragment_must_implement_onmediaselectedlistener));
		}
		try {
			mContentListener = (ContentListener) context;
		} catch (ClassCastException e) {
			throw new ClassCastException(context.toString()
					+ getString(R.string.contentlistfragment_must_implement_contentlistener));
		}
	}

	/**
	 * Emits the contents of the current display group, read from the API or the local database
	 *
	 * @return Observable<Content>
	 */
	private Observable<Content> getContents() {
		android.util.Log.d(TAG, "getContents() called while mGroupDisplayId = [" + mGroupDisplayId + "]");

		return Observable.create(new Observable.OnSubscribe<Content>() {
			@Override
			public void call(Subscriber<? super Content> subscriber) {
				List<Content> containers = new ArrayList<>();

				// Mode 1 reads from the remote API; 0 and any other value read the local database.
				switch (Utils.getSettingServerMode()) {
					case 1:
						StreamApiClient streamService = ((TGPTApplication) (getActivity().getApplication())).getApiClient();
						Call<ContentGroup> containerGroupCall = null;
						Call<List<Content>> containerCall = null;
						// The switch unboxes mGroupDisplayId, so it has to be non-null before a
						// subscription starts.
						switch (mGroupDisplayId) {
							case -2: // Most Popular
								// Sorts by view count, then publish date, both descending, then by
								// title; the last argument caps the count with the user's
								// pull-count setting.
								containerCall = streamService.readContents("-view_count,-publish_date,title", null, Utils.getSettingLatestPullCount(getContext()));
								break;

							case -1: // Latest
								containerCall = streamService.readContents("-publish_date,-id", null, Utils.getSettingLatestPullCount(getContext()));
								break;

							// A zero id also lands here and builds a call, but the checks below
							// execute it only for positive ids, so group 0 emits nothing.
							default:             // Containers
								containerGroupCall = streamService.readContentGroupExpanded(mGroupDisplayId);
								break;
						}
						try {
							if (mGroupDisplayId > 0 && containerGroupCall != null) {
								// execute() blocks until the response arrives; that is acceptable
								// here because updateList subscribes on the I/O scheduler.
								Response<ContentGroup> containerGroupResponse = containerGroupCall.execute();
								// Any non-200 answer is only logged; the list stays empty and the
								// stream still completes, so the user sees the empty view.
								if (containerGroupResponse.isSuccessful() && containerGroupResponse.code() == 200) {
									containers = containerGroupResponse.body().getContents();
								} else {
									// error response
									android.util.Log.d(TAG, "response code:" + containerGroupResponse.code() + "/message:" + containerGroupResponse.message());
								}
							} else if (mGroupDisplayId < 0 && containerCall != null) {
								Response<List<Content>> containerResponse = containerCall.execute();
								if (containerResponse.isSuccessful() && containerResponse.code() == 200) {
									containers = containerResponse.body();
								} else {
									// error response
									android.util.Log.d(TAG, "response code:" + containerResponse.code() + "/message:" + containerResponse.message());
								}
							}
							for (Content content : containers) {
								subscriber.onNext(content);
							}
						} catch (IOException e) {
							// A network failure goes to onError, which updateList uses to hide the
							// loading view and stop the refresh spinner.
							e.printStackTrace();
							subscriber.onError(e);
						}
						break;

					case 0:
					default:
						switch (mGroupDisplayId) {
							case -2:
								// False in orderBy means descending, so the most viewed published
								// items come first, capped by the pull-count setting.
								containers = SQLite.select().from(Content.class).where(Content_Table.status.eq("PUBLISHED"))
										.orderBy(Content_Table.view_count, false).limit(Utils.getSettingLatestPullCount(getContext())).queryList();
								break;
							case -1:
								containers = SQLite.select().from(Content.class).where(Content_Table.status.eq("PUBLISHED"))
										.orderBy(Content_Table.publish_date, false).limit(Utils.getSettingLatestPullCount(getContext())).queryList();
								break;
							case 0:
								break;
							default:

								// Group items sort by title ascending; sort_order, descending,
								// only orders items whose titles are equal.
								containers = SQLite.select().from(Content.class).where(Content_Table.media_group_id_id.eq(mGroupDisplayId))
										.and(Content_Table.status.eq("PUBLISHED")).orderBy(Content_Table.title, true).orderBy(Content_Table.sort_order, false).queryList();
								break;
						}
						for (Content content : containers) {
							subscriber.onNext(content);
						}
						break;
				}
				subscriber.onCompleted();
			}
		});
	}

	/**
	 * Inflates the list layout and binds its views
	 */
	@Override
	public View onCreateView(LayoutInflater inflater,
							 ViewGroup container, Bundle savedInstanceState) {
		android.util.Log.d(TAG, "onCreateView() called with: inflater = [" + inflater + "], container = [" + container + "], savedInstanceState = [" + savedInstanceState + "]");

		View rootView = inflater.inflate(R.layout.fragment_list, container, false);
		// Binding has to happen before the listeners below are set, since they use the bound
		// fields.
		ButterKnife.bind(this, rootView);

		// A pull to refresh reloads with whatever group id and news flag are current.
		srlContentRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				updateList();
			}
		});

		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				// The swipe gesture is enabled only while the first attached row's top edge is not
				// above the list's top, so pulling down mid-list scrolls instead of refreshing; an
				// empty list counts as 0 and keeps refreshing enabled.
				int topRowVerticalPosition =
						(recyclerView == null || recyclerView.getChildCount() == 0) ?
								0 : recyclerView.getChildAt(0).getTop();
				srlContentRefresh.setEnabled(topRowVerticalPosition >= 0);
				super.onScrolled(recyclerView, dx, dy);
			}
		});

		// The adapter starts empty, so the list is hidden behind the empty view until a load fills
		// it.
		adapter = new StreamAdapter(new ArrayList<Stream>(), getContext());
		if (adapter.getItemCount() == 0) {
			recyclerView.setVisibility(View.GONE);
			empty_view.setVisibility(View.VISIBLE);
		} else {
			recyclerView.setVisibility(View.VISIBLE);
			empty_view.setVisibility(View.GONE);
			adapter.setIsNewsDisplay(getArguments().getBoolean(BUNDLE_KEY_IS_NEWS_TAB, false));
		}
		// Stays visible until updateList's onError or onComplete hides it.
		viewLoading.setVisibility(View.VISIBLE);
		return rootView;
	}

	@Override
	public void onResume() {
		android.util.Log.d(TAG, "onResume() called");

		super.onResume();
		// Both values are set before updateList, because getContents reads mGroupDisplayId when
		// the load runs.
		setIsNewsDisplay(mCallback.isNewsDisplay(getPosition()));
		setGroupDisplayId(mCallback.getDisplayGroupId(getPosition()));
		updateList();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("mPosition", mPosition);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Restores the tab index stored in onSaveInstanceState, falling back to the current value
		// when the key is missing.
		if (savedInstanceState != null)
			setPosition(savedInstanceState.getInt("mPosition", mPosition));
	}

	private void updateList() {
		android.util.Log.d(TAG, "updateList() called");
		android.util.Log.d(TAG, "mIsNewsDisplay:" + mIsNewsDisplay + " tab_position:" + mPosition + " mGroupDisplayId:" + mGroupDisplayId);
		// Clearing first makes each reload replace the list instead of appending to it.
		adapter.clear();
		adapter.setIsNewsDisplay(mIsNewsDisplay);
		viewLoading.setVisibility(View.VISIBLE);

		// A load still running would add its items to the cleared list, so it is dropped first.
		if (mSubscription != null)
			mSubscription.unsubscribe();
		// The source runs on the I/O scheduler while filter, map and the three callbacks run on
		// the main thread, so adapter and view calls happen on the UI thread; onBackpressureBuffer
		// queues items if the main thread falls behind.
		mSubscription = getContents()
				.onBackpressureBuffer()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.filter(content -> {
					// The database queries already filter on status, but the API results are not
					// filtered, so this check drops unpublished items coming from the API.
					return content.getStatus().equals("PUBLISHED");
				})
				.map(content -> {
					// Each Content becomes a Stream built against the media server from the app
					// settings.
					return content.toStream(Utils.getMediaServer(getContext()));
				})
				.subscribe(

						/* onNext */
						stream -> {
							adapter.addItem(stream);
							// The whole list is refreshed after every single item, not only once
							// at the end.
							adapter.notifyDataSetChanged();
						},

						/* onError */
						throwable -> {
							throwable.printStackTrace();
							viewLoading.setVisibility(View.GONE);
							// Items that arrived before the error stay on screen; only an empty
							// adapter switches to the empty view.
							if (adapter.getItemCount() == 0) {
								recyclerView.setVisibility(View.GONE);
								empty_view.setVisibility(View.VISIBLE);
							} else {
								recyclerView.setVisibility(View.VISIBLE);
								empty_view.setVisibility(View.GONE);
							}
							srlContentRefresh.setRefreshing(false);
						},

						/* onComplete */
						() -> {
							viewLoading.setVisibility(View.GONE);
							if (adapter.getItemCount() == 0) {
								recyclerView.setVisibility(View.GONE);
								empty_view.setVisibility(View.VISIBLE);
							} else {
								recyclerView.setVisibility(View.VISIBLE);
								empty_view.setVisibility(View.GONE);
								// The saved scroll position is applied only when this fragment is
								// the host's current tab, so other tabs are not scrolled to it.
								if ((getActivity() != null) && getActivity() instanceof HomeActivity) {
									if (mPosition == ((HomeActivity) getActivity()).getCurrentTab()) {
										recyclerView.scrollToPosition(((HomeActivity) getActivity()).getCurrentPosition());
									}
								}
							}
							srlContentRefresh.setRefreshing(false);
						}
				);
	}

	@Override
	public void onDestroyView() {
		// A load still running must not touch the views that go away here.
		if (mSubscription != null)
			mSubscription.unsubscribe();
		super.onDestroyView();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {

		android.util.Log.d(TAG, "onViewCreated() called with: view = [" + view + "], savedInstanceState = [" + savedInstanceState + "]");
		super.onViewCreated(view, savedInstanceState);

		recyclerView.setAdapter(adapter);
		recyclerView.setHasFixedSize(true);

		final WindowManager winManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
		Display display = winManager.getDefaultDisplay();
		int screenAngle = display.getRotation();

		// column count derived from the screen width in scaled pixels
		int spanCount;
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);
		if ((screenAngle == Surface.ROTATION_90) || (screenAngle == Surface.ROTATION_270)) {
			// For example, 1080 px wide at scaledDensity 3.0 is 360 sp, which in portrait gives
			// 360 / 224 = 1 column; a screen narrower than one column still gets 1.
			spanCount = Math.max(1, (int) (metrics.widthPixels / metrics.scaledDensity / SPAN_WIDTH_LANDSCAPE));
		} else {
			// For example, 1536 px wide at scaledDensity 2.0 is 768 sp, and 768 / 224 = 3.4 gives
			// 3 columns.
			spanCount = Math.max(1, (int) (metrics.widthPixels / metrics.scaledDensity / SPAN_WIDTH_PORTRAIT));
		}

		android.util.Log.d(TAG, "onViewCreated: spanCount=" + spanCount);

		RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), spanCount);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setItemAnimator(new DefaultItemAnimator());

		adapter.setOnItemClickListener(new StreamAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				// The position is looked up in the adapter's filtered list.
				Stream s = adapter.getFilteredStreamList().get(position);
				// A tap on an ImageView opens the item's context menu; a tap anywhere else hands
				// the stream to the host as a selection.
				if (view instanceof ImageView) {
					showContextPopup(view, s);
				} else {
					mCallback.onMediaSelected(position, s);
				}
			}
		});

		adapter.setOnItemLongClickListener(new StreamAdapter.OnItemLongClickListener() {
			@Override
			public void onItemLongClick(View view, int position) {
				Stream s = adapter.getFilteredStreamList().get(position);
				// A long press always opens the context menu, whatever view was pressed.
				showContextPopup(view, s);
			}
		});
	}

	private void showContextPopup(View view, Stream s) {
		android.util.Log.d(TAG, "showContextPopup() called with: view = [" + view + "], s = [" + s + "]");

		PopupMenu popup = new PopupMenu(getContext(), view);
		popup.inflate(R.menu.list_context_menu);

		popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			public boolean onMenuItemClick(MenuItem item) {
				// Handled items return true; an unknown id returns false, so the click is not
				// consumed.
				boolean result = true;

				switch (item.getItemId()) {
					case R.id.list_context_menu_share:
						Intent sendIntent = new Intent();
						sendIntent.setAction(Intent.ACTION_SEND);
						// The subject fills a format string with the app name and the stream
						// title; the text fills a base URL format with the content id.
						sendIntent.putExtra(Intent.EXTRA_SUBJECT, String.format(getString(R.string.content_sharing_title_format), getString(R.string.app_name), s.getTitle()));
						sendIntent.putExtra(Intent.EXTRA_TEXT, String.format(getString(R.string.content_sharing_base_url), s.getContent().getId()));
						sendIntent.setType("text/plain");
						startActivity(Intent.createChooser(sendIntent, getString(R.string.homeactivity_shareapp_via)));
						break;

					case R.id.list_context_menu_report:
						// Report and add-to-playlist only show a toast for now.
						Toast.makeText(getContext(), getString(R.string.not_yet_implemented), Toast.LENGTH_LONG).show();
						break;

					case R.id.list_context_menu_add_to_playlist:
						Toast.makeText(getContext(), getString(R.string.not_yet_implemented), Toast.LENGTH_LONG).show();
						break;
					default:
						result = false;
				}
				return result;
			}
		});
		popup.show();
	}

	public RecyclerView getRecyclerView() {
		return recyclerView;
	}

	public StreamAdapter getAdapter() {
		return adapter;
	}

	/**
	 * Opens the player for a stream; the one place that builds the player intent.
	 */
	static void play(Context context, Stream content) {
		android.util.Log.e(TAG, context.getString(R.string.contentlistfragment_reading_of) + content.getTitle());
		// Title, URI and stream type are packed into a Sample, whose fields then fill the intent.
		Samples.Sample sample = new Samples.Sample(content.getTitle(), content.getStream_uri(), content.getStream_type());
		// We are ready to start playing, call PlayerActivity
		Intent mpdIntent = new Intent(context, PlayerActivity.class)
				.setData(Uri.parse(sample.uri))
				.putExtra("content_id", sample.contentId)
				.putExtra("content_type", sample.type)
				.putExtra("content_stream", new Gson().toJson(content));
		android.util.Log.e(TAG, context.getString(R.string.contentlistfragment_effective_reading_of) + sample.name + "\n" + sample.uri);
		// The stream URI is the intent data, and the whole Stream also travels as Gson JSON under
		// "content_stream" for the player to read back.
		context.startActivity(mpdIntent);
	}

	public int getPosition() {
		return mPosition;
	}

	/**
	 * Returns this so calls can be chained, as newInstance does.
	 */
	public ContentListFragment setPosition(int position) {
		mPosition = position;
		return this;
	}
}
