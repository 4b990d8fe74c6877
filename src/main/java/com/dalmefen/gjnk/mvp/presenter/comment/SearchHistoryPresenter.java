/*
 * Keeps a search history as a list of HistoryBean shown in a tag flow layout and stored as one
 * ';'-joined string. initData loads the stored string, then builds the adapter over the same
 * mList, so later edits appear after notifyDataChanged. search prepends the entry and saves. A
 * delete mode flags every tag so a tap removes it instead of filling the search box, and leaving
 * that mode saves the result.
 */
package com.dalmefen.gjnk.mvp.presenter.comment;

import android.support.constraint.Group;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.HistoryBean;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.view.activity.comment.ISearchHistoryView;
import com.dalmefen.gjnk.util.Helper;
import com.dalmefen.gjnk.util.SpfUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class SearchHistoryPresenter extends BaseMvpPresenter<ISearchHistoryView> implements ISearchHistoryPresenter {
    private List<HistoryBean> mList;
    private TagAdapter mAdapter;
    private LayoutInflater mInflater;

    @Override
    public void initData() {
        checkViewAttach();
        mInflater = mvpView.getInflater();
        mList = new ArrayList<>();
        getHistory();
        mAdapter = new TagAdapter<HistoryBean>(mList) {
            @Override
            public View getView(FlowLayout parent, int position, HistoryBean bean) {
                View view = mInflater.inflate(R.layout.item_history, parent, false);
                TextView content = view.findViewById(R.id.tv_content);
                Group group = view.findViewById(R.id.group);
                content.setText(bean.getMsg());
                // The group, visible only while an entry is flagged, marks it as deletable.
                group.setVisibility(bean.isFlag() ? View.VISIBLE : View.GONE);
                return view;
            }
        };
        mvpView.initHistory(mAdapter);
    }

    private void getHistory() {
        String history = SpfUtil.getInstance().get(Constant.HISTORY_ACCESSORIES);
        if (!TextUtils.isEmpty(history)) {
            // Empty segments are skipped, so ";;" or a trailing separator adds no blank entry.
            for (String content : history.split(";")) {
                if (!TextUtils.isEmpty(content))
                    mList.add(new HistoryBean(content));
            }
        }
    }

    private void saveHistory() {
        // Duplicates are dropped on save, keeping the first and most recent copy: the list b, a, b
        // is stored as "b;a;" although mList still holds three entries.
        LinkedHashSet<String> set = new LinkedHashSet<>();
        for (int i = 0; i < mList.size(); i++) {
            set.add(mList.get(i).getMsg());
        }
        StringBuffer buffer = new StringBuffer();
        for (String s : set) {
            buffer.append(s).append(";");
        }
        SpfUtil.getInstance().put(Constant.HISTORY_ACCESSORIES, buffer.toString());

    }

    @Override
    public void search() {
        String content = mvpView.getContent();
        if (TextUtils.isEmpty(content)) {
            Helper.showToast("请输入搜索内容");
            return;
        }
        // Longer input is cut to its first 20 characters, and that cut text is both stored and
        // passed to resultBack.
        if (content.length() > 20) {
            content = content.substring(0, 20);
        }
        mList.add(0, new HistoryBean(content));
        saveHistory();
        mvpView.resultBack(content);
    }

    @Override
    public void clear() {
        mvpView.setContent("");
    }

    @Override
    public void showDelete() {
        mvpView.showDeleteAll();
        for (HistoryBean bean : mList) {
            bean.setFlag(true);
        }
        mAdapter.notifyDataChanged();
    }

    @Override
    public void hideDelete() {
        mvpView.hideDeleteAll();
        // Saving on leaving delete mode is what persists the removals.
        saveHistory();
        for (HistoryBean bean : mList) {
            bean.setFlag(false);
        }
        mAdapter.notifyDataChanged();
    }

    @Override
    public void deleteAll() {
        // Clears memory only; storage follows on the next saveHistory, from hideDelete or search.
        mList.clear();
        mAdapter.notifyDataChanged();
    }

    @Override
    public void onItemClick(int position) {
        // In delete mode a tap removes the entry; otherwise it copies the text into the search
        // box.
        if (mList.get(position).isFlag()) {
            mList.remove(position);
            mAdapter.notifyDataChanged();
        } else {
            mvpView.setContent(mList.get(position).getMsg());
        }
    }
}
