/*
 * Shows StkResBean records with thumbnail, name, description and three tags. Two tags are names
 * from the bean's tag list, and the third is a year read from the releaseDate field of its extra
 * data. That extra object goes through Gson to a JSON string, which org.json then parses to reach
 * the field.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;

import hfmc.yjys.kenu.R;

import org.json.JSONException;
import org.json.JSONObject;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class ReadRecordAdapter extends StkProviderMultiAdapter<StkResBean> {
    public ReadRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new ReadRecordItemProvider());
    }

    public class ReadRecordItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_read_record;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            StkResBean bean = (StkResBean) o;
            Glide.with(getContext()).load(bean.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.ivReadRecordItemImg));
            baseViewHolder.setText(R.id.tvReadRecordItemName, bean.getName());
            baseViewHolder.setText(R.id.tvReadRecordItemDesc, bean.getDesc());
            // Indexes 1 and 2 are shown, so the tag list needs at least three entries; index 0 is
            // not displayed.
            baseViewHolder.setText(R.id.tvReadRecordItemTag1, bean.getTagNameList().get(1));
            baseViewHolder.setText(R.id.tvReadRecordItemTag2, bean.getTagNameList().get(2));
            try {
                String extra = new Gson().toJson(bean.getExtra());
                JSONObject jsonObject = new JSONObject(extra);
                // getString throws JSONException when releaseDate is absent, and the catch
                // rethrows it unchecked, so binding that row fails.
                String date = jsonObject.getString("releaseDate");
                // The first four characters of the date become the year, followed by the year
                // string resource, so the date must be at least four characters long.
                baseViewHolder.setText(R.id.tvReadRecordItemTag3, date.substring(0, 4) + getContext().getString(R.string.year));
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
