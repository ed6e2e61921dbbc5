/*
 * Lets the user pick a file by type: a title row from TitleAdapter lists the type names, and the
 * list below shows the files FileManage finds for the selected suffix, starting with the first
 * suffix. Tapping a title reloads the list for the matching suffix; tapping a file returns its
 * path to the caller and closes the screen. listData is shared by both click handlers, so it must
 * hold the list currently on screen for positions to match.
 */
package belrebex.com.hanmo.tankmon.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.List;

import belrebex.com.hanmo.tankmon.R;
import belrebex.com.hanmo.tankmon.adapter.FileTypeAdapter;
import belrebex.com.hanmo.tankmon.adapter.TitleAdapter;
import belrebex.com.hanmo.tankmon.manage.FileManage;
import belrebex.com.hanmo.tankmon.utils.Constant;
import belrebex.com.hanmo.tankmon.utils.ViewUtil;

public class FileTypeActivity extends Activity {

    @Bind(R.id.file_type_header)
    View file_type_header;

    @Bind(R.id.file_type_rv)
    RecyclerView file_type_rv;
    @Bind(R.id.file_type_lv)
    ListView file_type_lv;
    protected TitleAdapter titleAdapter;
    private FileTypeAdapter fileTypeAdapter=null;

    private List<String> listData;
    /**
     * Indexed in step with Constant.FILE_TYPE_NAME: title position i selects suffix i, so the two
     * arrays must line up.
     */
    private String[] tilteData= Constant.FILE_TYPE_SUFFIX;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_type);
        ButterKnife.bind(this);
        initView();

    }

    public void initView() {


        ViewUtil.getInstance().headerinit(this,file_type_header,"文件类型");
        // Only the first suffix is loaded at start; an empty suffix array would throw here.
        listData=FileManage.getSpecificTypeOfFile(this,new String[]{tilteData[0]});
        titleAdapter = new TitleAdapter(this, file_type_rv,Constant.FILE_TYPE_NAME);
        fileTypeAdapter = new FileTypeAdapter(this,listData);
        file_type_rv.setAdapter(titleAdapter);
        file_type_lv.setAdapter(fileTypeAdapter);


        titleAdapter.setOnItemClickListener(new TitleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //传入新数据
                listData=FileManage.getSpecificTypeOfFile(FileTypeActivity.this,new String[]{tilteData[position]});
                // The field and the adapter are updated together so the file click below reads the
                // same list the user sees.
                fileTypeAdapter.setListData(listData);
            }
        });

        file_type_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent();
                intent.putExtra("filePath",listData.get(position));
                // The caller receives result code 10007, with the chosen path under the extra key
                // filePath.
                setResult( 10007,intent );
                finish();
            }
        });
    }

}
