/*
 * Shows a three-column grid of competitions built from three arrays matched by index (name, imgs,
 * id) and opens SaiShiBifenActivity for the tapped entry. initAdapter joins the arrays into one
 * map per entry with keys "name", "imgs" and "id" and hands the list to HomeTopAdapter. The click
 * listener reads the tapped entry's id from that same list to build the schedule URL passed as the
 * "url" extra.
 */
package com.velridor.tiyus.UI.Main.RegProgramme;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velridor.tiyus.Adapter.HomeTopAdapter;
import com.velridor.tiyus.R;
import com.velridor.tiyus.UI.Basic.BasicFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class RegProgrammeFragment extends BasicFragment {
    private RecyclerView rv_select;
    /**
     * Entry i of name, imgs and id describes the same competition, and each array holds 14
     * entries; adding or reordering one means changing all three in step.
     */
    private String[] name = new String[]{"中超", "英超", "意甲", "德甲", "西甲", "法甲",
            "英冠", "荷甲", "日职联", "英足总", "德国杯", "国王杯", "亚冠杯", "欧冠杯"};
    private String[] imgs = new String[]{
            "https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=762310513,1287216712&fm=26&gp=0.jpg",//中超
            "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=2858511551,2320909701&fm=26&gp=0.jpg",//英超
            "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=3000354976,176855076&fm=26&gp=0.jpg",//意甲
            "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=846094642,3092290779&fm=26&gp=0.jpg",//德甲
            "https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=1229188176,1641323559&fm=26&gp=0.jpg",//西甲
            "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=3014290525,536779449&fm=26&gp=0.jpg",//法甲
            "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=2958730603,2659789231&fm=26&gp=0.jpg",//英冠
            "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=591413418,577586509&fm=15&gp=0.jpg",//荷甲
            "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=1401179402,630049526&fm=26&gp=0.jpg",//日职联
            "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=15361424,1666633304&fm=26&gp=0.jpg",//英足总
            "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=3924607287,873355436&fm=26&gp=0.jpg",//德国杯
            "https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=2990592083,1911342754&fm=15&gp=0.jpg",//国王杯
            "https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=2620465988,423344656&fm=26&gp=0.jpg",//亚冠
            "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1606987103357&di=e98cc71e1ff6a6ff649fbc88d419d5ea&imgtype=0&src=http%3A%2F%2Fpic.51yuansu.com%2Fpic3%2Fcover%2F01%2F01%2F12%2F58de53782ad87_610.jpg"//欧冠
    };
    private String[] id = new String[]{
            "152",  //中超
            "92",   //英超
            "34",   //意甲
            "39",   //德甲
            "85",   //西甲
            "93",   //法甲
            "177",  //英冠
            "99",   //荷甲
            "102",  //日职联
            "55",   //英足总
            "52",   //德国杯
            "54",   //国王杯
            "139",  //亚冠
            "74"    //欧冠
    };
    /**
     * Shared with the click listener, which reads it at tap time, so it must hold the maps built
     * in initAdapter in grid order.
     */
    private ArrayList<HashMap<String, String>> data = new ArrayList<>();

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_reg_programme, null);
        rv_select = view.findViewById(R.id.rv_select);
        initAdapter();
        return view;
    }

    private void initAdapter() {
        rv_select.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // position is used as an index into data, so adapter positions must follow data order. For
        // example, tapping position 1 reads id "92" and appends it as competition_id in the URL.
        HomeTopAdapter adapter = new HomeTopAdapter(getActivity(), new HomeTopAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View view) {
                startActivity(new Intent(getActivity(), SaiShiBifenActivity.class)
                        .putExtra("url", "http://data.xuanyutiyu.com/soccer/competition/schedule?competition_id="+data.get(position).get("id")));
            }
        });
        rv_select.setAdapter(adapter);
        // data is a field that outlives the view, so clearing it first keeps entries from doubling
        // if initView runs again on the same fragment.
        data.clear();
        // name.length bounds the loop, so imgs and id must be at least as long, or the loop throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < name.length; i++) {
            HashMap<String, String> map = new HashMap<>();
            map.put("name", name[i]);
            map.put("imgs", imgs[i]);
            map.put("id", id[i]);
            data.add(map);
        }
        // The adapter was attached before the list was filled; setDatas hands it the finished list
        // afterwards.
        adapter.setDatas(data);
    }

    @Override
    public void reShow() {

    }

    @Override
    public void onClick(View view) {

    }
}
