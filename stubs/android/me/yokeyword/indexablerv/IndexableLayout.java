/**
 * Stand-in for me.yokeyword.indexablerv.IndexableLayout (indexablerecyclerview, not served here): a
 * RecyclerView listing the header groups first, then the adapter's items sorted by the first letter
 * of getFieldIndexBy(), Chinese names by their pinyin (A-Z, everything else under "#" at the end),
 * each letter under a title row. There is no side index bar.
 */
package me.yokeyword.indexablerv;

import android.content.Context;
import android.icu.text.Transliterator;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

@SuppressWarnings({"unchecked", "rawtypes"})
public class IndexableLayout extends FrameLayout {
    /**
     * Items under one letter are ordered by their whole index text; otherwise they keep the order
     * they were given in.
     */
    public static final int MODE_ALL_LETTERS = 1;

    private static final String OTHERS = "#";
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_HEADER_CONTENT = 2;

    private final RecyclerView recyclerView;
    private final RowsAdapter rowsAdapter = new RowsAdapter();
    private final List<IndexableHeaderAdapter> headers = new ArrayList<>();
    private final List<Row> rows = new ArrayList<>();
    private Transliterator pinyin;
    private IndexableAdapter adapter;
    private int compareMode;

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        recyclerView.setAdapter(rowsAdapter);
        refresh();
    }

    /**
     * Colours the letter shown while the index bar is dragged; this stand-in has no index bar.
     */
    public void setOverlayStyle_MaterialDesign(int color) {
    }

    public void setCompareMode(int mode) {
        compareMode = mode;
        refresh();
    }

    public void addHeaderAdapter(IndexableHeaderAdapter headerAdapter) {
        headers.add(headerAdapter);
        refresh();
    }

    void refresh() {
        rows.clear();
        if (adapter != null) {
            for (IndexableHeaderAdapter header : headers) {
                rows.add(new Row(header.getIndexTitle(), null, -1, null));
                List datas = header.getDatas();
                for (int i = 0; i < datas.size(); i++) {
                    rows.add(new Row(null, datas.get(i), i, header));
                }
            }
            final List<IndexableEntity> datas = adapter.getDatas();
            final List<String> texts = new ArrayList<>();
            List<Integer> order = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                order.add(i);
                texts.add(indexText(datas.get(i)));
                datas.get(i).setFieldPinyinIndexBy(texts.get(i));
            }
            Collections.sort(order, new Comparator<Integer>() {
                @Override
                public int compare(Integer a, Integer b) {
                    String la = letterOf(texts.get(a));
                    String lb = letterOf(texts.get(b));
                    if (!la.equals(lb)) {
                        return OTHERS.equals(la) ? 1 : OTHERS.equals(lb) ? -1 : la.compareTo(lb);
                    }
                    if (compareMode == MODE_ALL_LETTERS && !OTHERS.equals(la)) {
                        return texts.get(a).compareTo(texts.get(b));
                    }
                    return 0;
                }
            });
            String letter = null;
            for (int i : order) {
                String itemLetter = letterOf(texts.get(i));
                if (!itemLetter.equals(letter)) {
                    letter = itemLetter;
                    rows.add(new Row(letter, null, -1, null));
                }
                rows.add(new Row(null, datas.get(i), i, null));
            }
        }
        rowsAdapter.notifyDataSetChanged();
    }

    /**
     * The index text in capitals, Chinese characters spelt in pinyin without tones.
     */
    private String indexText(IndexableEntity entity) {
        String text = entity.getFieldIndexBy();
        if (text == null) {
            return "";
        }
        if (pinyin == null) {
            // The pinyin here comes from the platform's ICU Transliterator, which older Android
            // releases do not have, while the library converts Chinese characters to pinyin with
            // its own bundled code and needs no ICU.
            pinyin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return pinyin.transliterate(text.trim()).toUpperCase(Locale.ENGLISH);
    }

    private static String letterOf(String text) {
        if (!text.isEmpty() && text.charAt(0) >= 'A' && text.charAt(0) <= 'Z') {
            return text.substring(0, 1);
        }
        return OTHERS;
    }

    /**
     * A title row (title set) or an item row (entity set, from header when it belongs to one).
     */
    private static class Row {
        final String title;
        final Object entity;
        final int originalPosition;
        final IndexableHeaderAdapter header;

        Row(String title, Object entity, int originalPosition, IndexableHeaderAdapter header) {
            this.title = title;
            this.entity = entity;
            this.originalPosition = originalPosition;
            this.header = header;
        }
    }

    private class RowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            Row row = rows.get(position);
            if (row.title != null) {
                return TYPE_TITLE;
            }
            return row.header == null ? TYPE_CONTENT : TYPE_HEADER_CONTENT + headers.indexOf(row.header);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return adapter.onCreateTitleViewHolder(parent);
            }
            if (viewType == TYPE_CONTENT) {
                return adapter.onCreateContentViewHolder(parent);
            }
            return headers.get(viewType - TYPE_HEADER_CONTENT).onCreateContentViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final Row row = rows.get(position);
            if (row.title != null) {
                adapter.onBindTitleViewHolder(holder, row.title);
            } else if (row.header != null) {
                row.header.onBindContentViewHolder(holder, row.entity);
            } else {
                adapter.onBindContentViewHolder(holder, (IndexableEntity) row.entity);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int currentPosition = holder.getAdapterPosition();
                    if (row.title != null) {
                        IndexableAdapter.OnItemTitleClickListener listener = adapter.getOnItemTitleClickListener();
                        if (listener != null) {
                            listener.onItemClick(v, currentPosition, row.title);
                        }
                    } else if (row.header != null) {
                        row.header.onItemClick(v, row.originalPosition, currentPosition, row.entity);
                    } else {
                        IndexableAdapter.OnItemContentClickListener listener = adapter.getOnItemContentClickListener();
                        if (listener != null) {
                            listener.onItemClick(v, row.originalPosition, currentPosition, row.entity);
                        }
                    }
                }
            });
        }
    }
}
