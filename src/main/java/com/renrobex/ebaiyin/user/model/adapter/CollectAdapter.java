/*
 * Shows a list of collected articles that can switch into an edit mode with one checkbox per row.
 * Selections live in deleteMap, keyed by the item's hashCode as a string and holding its inforId.
 * They are filled by checkbox changes or by setAllCheckboxState and read back by deleteSize and by
 * deleteDataFormNet as a comma-separated id list. A long press asks CollectInterface to delete one
 * item, and a tap either toggles the checkbox in edit mode or opens the article detail screen;
 * setCollectInterface must be called before either gesture.
 */
package com.renrobex.ebaiyin.user.model.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.homepage.view.IndustryDynamicDetailAct;
import com.renrobex.ebaiyin.user.InterFace.CollectInterface;
import com.renrobex.ebaiyin.user.InterFace.ItemisCheckedListener;
import com.renrobex.ebaiyin.user.model.UserCollectBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectAdapter extends BaseAdapter implements ItemisCheckedListener {
    private Context context;
    private LayoutInflater layoutInflater;
    private List<UserCollectBean.DataBean> mdata;
    /**
     * 编辑图标是否可见的标志位 true--显示； false--隐藏
     */
    private boolean mShowEditIv = false;


    /**
     * Receives single-item deletes and selection counts from the row handlers.
     */
    CollectInterface mCollect;
    /**
     * 用于存放要删除的列表数据的集合
     */
    private Map<String, Integer> deleteMap = new HashMap<>();//每一项都是复选框,hashCode()做key.

    /**
     * 该标志位用于标记 listView 是否全选中了
     */
    private boolean mSetAllCheckable = false;//默认不是全选的.

    /**
     * Stores the caller's list itself, so setData and addData change that same object.
     */
    public CollectAdapter(Context context, List<UserCollectBean.DataBean> data) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mdata = data;
    }

    public void setCollectInterface(CollectInterface collectInterface) {
        this.mCollect = collectInterface;
    }


    @Override
    public int getCount() {
        if (mdata != null) {
            return mdata.size();
        } else {
            return 0;
        }

    }

    /**
     * Replaces the list in place and redraws; deleteMap is left as it is, so keys of items no
     * longer shown stay counted until setAllCheckboxState(false) clears them.
     */
    public void setData(List<UserCollectBean.DataBean> data) {
        if (this.mdata == null) this.mdata = new ArrayList<>();
        this.mdata.clear();
        if (data != null) {
            this.mdata.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends after the current items; a null argument adds nothing but still redraws.
     */
    public void addData(List<UserCollectBean.DataBean> data) {
        if (this.mdata == null) this.mdata = new ArrayList<>();
        if (data != null) {
            this.mdata.addAll(data);
        }
        notifyDataSetChanged();
    }


    /**
     * 判断当前状态  是否显示打勾图标
     *
     * @param showEditIv
     */
    public void setShowEditIv(boolean showEditIv) {
        //为这个变量重新赋值
        this.mShowEditIv = showEditIv;
        //通知 ListView组件重绘
        notifyDataSetChanged();
    }
    /**
     * Joins the selected ids with commas: ids 12 and 7 give "12,7" or "7,12", since HashMap
     * iteration order is not fixed. Call it only when deleteSize() is above zero, because with an
     * empty map the trailing-comma removal targets index -1 and throws
     * StringIndexOutOfBoundsException.
     */
    public String deleteDataFormNet() {
        StringBuffer sb = new StringBuffer();
        for (String key : deleteMap.keySet()) {
            sb.append(deleteMap.get(key) + "");
            sb.append(",");//加个逗号
        }
        sb.deleteCharAt(sb.length() - 1);//去除末尾的逗号.
        return sb.toString();
    }

    /**
     * 提供全选或全不选的方法
     *
     * @param isAll
     */
    public void setAllCheckboxState(boolean isAll) {
        //判断是否选中
        if (isAll) {//返回true，表示全选
            // Selects every current item; two items with equal hashCode share one key, so
            // deleteSize then counts them once.
            for (int i = 0; i < mdata.size(); i++) {
                deleteMap.put(mdata.get(i).hashCode() + "", mdata.get(i).getInforId());
            }
        } else {
            // Deselecting all empties the map entirely, including keys left over from items no
            // longer in the list.
            deleteMap.clear();
        }
        // Each row bound after this call shows whether it is in deleteMap.
        this.mSetAllCheckable = isAll;
        notifyDataSetChanged();
    }

    /**
     * 要删除的条目数
     * @return
     */
    public int deleteSize() {
        return deleteMap.size();
    }

    @Override
    public Object getItem(int position) {
        return mdata.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if(convertView==null){
            convertView  = layoutInflater.inflate(R.layout.collection_item, parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else{
            holder = (ViewHolder) convertView.getTag();
        }
        // A long press asks the callback to delete this single item, in or out of edit mode.
        // Returning true consumes the press, so the tap handler does not also run.
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mCollect.DeleteCollect(mdata.get(position).getInforId());
                return true;
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {  //item的点击事件
            @Override
            public void onClick(View v) {
                // Flipping the checkbox fires the change listener set below, which updates
                // deleteMap before the two callbacks read its size. The arguments to setChackIndex
                // are the total count, the selected count and the fixed value 99.
                if (mShowEditIv) {//编辑状态下,item只切换是否选中.
                    //改变checkbox的选中状态
                    if (holder.mIvCheck.isChecked()) {
                        holder.mIvCheck.setChecked(false);
                    } else {
                        holder.mIvCheck.setChecked(true);
                    }
                    mCollect.setChackIndex(mdata.size(), deleteMap.size(), 99);
                    mCollect.isChackCollect(deleteMap.size());
                } else {
                    // Outside edit mode a tap opens the article detail screen, passing the title,
                    // introduction, image URL and the id as a string.
                    Intent intent = new Intent(context, IndustryDynamicDetailAct.class);
                    intent.putExtra(Constants.INDUSTRY_DYNAMIC_DETAIL_NAME, mdata.get(position).getInformationTitle());
                    intent.putExtra(Constants.INDUSTRY_DYNAMIC_DETAIL_MODULENAME, mdata.get(position).getIntroduction());
                    intent.putExtra(Constants.INDUSTRY_DYNAMIC_DETAIL_IMAGEURL, mdata.get(position).getListImage());
                    intent.putExtra(Constants.INDUSTRY_DYNAMIC_DETAIL_ID, mdata.get(position).getInforId() + "");
                    context.startActivity(intent);
                }
            }
        });

        // Checkbox visibility follows the edit flag on each bind, so setShowEditIv redraws every
        // row into or out of edit mode.
        if (mShowEditIv) {
            holder.mIvCheck.setVisibility(View.VISIBLE);
        } else {
            holder.mIvCheck.setVisibility(View.GONE);
        }

        /**
         * 向每块 checkbox 添加监听器,控制 Map 集合中的值
         *
         */
        holder.mIvCheck.setOnCheckedChangeListener(null);
        // The previous listener is removed just above because it still holds the position this
        // recycled view showed before; without that, restoring the checked state here could add or
        // remove the wrong item's key.
        holder.mIvCheck.setChecked(deleteMap.containsKey(mdata.get(position).hashCode() + ""));
        // The new listener keys the map by this position's item: checking adds its inforId and
        // unchecking removes the key.
        holder.mIvCheck.setOnCheckedChangeListener(new CompoundButton
                .OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean
                    isChecked) {
                if (isChecked) {
                    deleteMap.put(mdata.get(position).hashCode() + "", mdata.get(position).getInforId());
                } else {
                    deleteMap.remove(mdata.get(position).hashCode() + "");
                }
            }
        });

        holder.fashion_title.setText(mdata.get(position).getInformationTitle());
        // The number view shows the module name.
        holder.number.setText(mdata.get(position).getModuleName());
        holder.time.setText(mdata.get(position).getShowTime());
        Glide.with(context)
                .load(mdata.get(position).getListImage())
                .fitCenter()
                .error(R.mipmap.icon_img_error)
                .placeholder(R.mipmap.icon_img_error)
                .into(holder.picture); //设置错误的图片
        return convertView;
    }

    //选中时以 hashinit 项的 hashCode 为key 保存 keyinit 项的id,取消选中时移除.
    @Override
    public void isCurrentItemCheked(boolean isChecked, int hashinit, int keyinit) {
        if (isChecked) {
            // The key comes from the item at hashinit and the id from the item at keyinit, so
            // (true, 2, 5) stores item 5's id under item 2's key; both indices must lie inside the
            // list.
            deleteMap.put(mdata.get(hashinit).hashCode() + "", mdata.get(keyinit).getInforId());
        } else {
            deleteMap.remove(mdata.get(hashinit).hashCode() + "");
        }
    }

    /**
     * Looks up its views by id in the constructor; an id missing from the layout leaves that field
     * null.
     */
    public class ViewHolder {
        // 图片
        ImageView picture;

        // title
        TextView fashion_title;

        TextView number;

        // 浏览时间
        TextView time;

        // 删除
        ImageView delete;

        CheckBox mIvCheck;

        public ViewHolder(View view) {
            fashion_title = (TextView) view.findViewById(R.id.fashion_title);
            number = (TextView) view.findViewById(R.id.number);
            picture = (ImageView) view.findViewById(R.id.image_view);
            time = (TextView) view.findViewById(R.id.time);
            delete = (ImageView) view.findViewById(R.id.delete);
            mIvCheck = (CheckBox) view.findViewById(R.id.iv_cheked);
        }
    }
}
