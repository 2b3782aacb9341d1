/*
 * Backs an adapter-view list of expert articles, with each row showing the author or institution
 * logo, name, publish time, title and introduction. The rows can be replaced with setData() or
 * extended with addData(), and each call ends with notifyDataSetChanged(). getView() recycles rows
 * through a ViewHolder stored in the view tag and rebinds both click listeners on every call. The
 * icon opens ExpertDetailActivity for the author, and the rest of the row opens
 * IndustryDynamicDetailAct for the article.
 */
package com.renrobex.ebaiyin.homepage.model.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.customview.MyImageView;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.homepage.model.ExpertArticleListBean;
import com.renrobex.ebaiyin.homepage.view.ExpertDetailActivity;
import com.renrobex.ebaiyin.homepage.view.IndustryDynamicDetailAct;

import java.util.ArrayList;
import java.util.List;

public class SpecialColumnAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * The constructor's list is held, not copied, so setData() and addData() also change the
     * caller's list. The field may start out null.
     */
    private List<ExpertArticleListBean.DataBean> data;

    public SpecialColumnAdapter(Context context, List<ExpertArticleListBean.DataBean> data) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.data = data;
    }

    public void setData(List<ExpertArticleListBean.DataBean> data) {
        // The list is cleared in place rather than reassigned, so a null field is first replaced
        // by an empty list. A null argument just empties the rows.
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addData(List<ExpertArticleListBean.DataBean> data) {
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be created before any data arrives.
        if (data != null) {
            return data.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row gets a holder stored as its tag, and a recycled row reuses that holder, so the
        // view lookups run once per row view.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_special_column, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every field is rebound on each call, because a recycled view still shows its previous
        // article.
        Glide.with(context).load(data.get(position).getAuthorOrMechanismLogo()).error(R.mipmap.error_logo_rectangle1).placeholder(R.mipmap.error_logo_rectangle1).into(holder.article_icon_iv);
        holder.article_name_tv.setText(data.get(position).getAuthorOrMechanismName());
        holder.article_content_tv.setText(data.get(position).getIntroduction());
        holder.article_time_tv.setText(data.get(position).getShowTime());
        holder.article_title_tv.setText(data.get(position).getInformationTitle());

        // Listeners are replaced on every bind and capture the final position, so a recycled row
        // opens its current article.
        holder.article_icon_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ExpertDetailActivity.class);
                // The author id string must parse as a decimal int, or parseInt throws
                // NumberFormatException inside the click.
                intent.putExtra("authorId", Integer.parseInt(data.get(position).getAuthorOrMechanismId()));
                intent.putExtra("intentIsFollow", data.get(position).isIsfollow());
                intent.putExtra("type",data.get(position).getType());
                context.startActivity(intent);
                Log.i("====","=="+"authorId=="+data.get(position).getAuthorOrMechanismId());
            }
        });

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, IndustryDynamicDetailAct.class);
                intent.putExtra(Constants.INDUSTRY_DYNAMIC_DETAIL_NAME, data.get(position).getInformationTitle());
                // The article id is sent as a string by concatenation.
                intent.putExtra(Constants.INDUSTRY_DYNAMIC_DETAIL_ID, data.get(position).getId() + "");
                intent.putExtra(Constants.INDUSTRY_DYNAMIC_DETAIL_IS_FOLLOW, data.get(position).isIsfollow());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.article_icon_iv)
        MyImageView article_icon_iv;
        @BindView(R.id.article_name_tv)
        TextView article_name_tv;
        @BindView(R.id.article_time_tv)
        TextView article_time_tv;
        @BindView(R.id.article_title_tv)
        TextView article_title_tv;
        @BindView(R.id.article_content_tv)
        TextView article_content_tv;
        @BindView(R.id.special_column_view)
        View special_column_view;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
