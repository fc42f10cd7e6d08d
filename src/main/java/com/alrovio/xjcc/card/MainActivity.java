/*
 * Shows one kana at a time from strings sent in the launching intent: the kana, their katakana,
 * and romaji packed as three padded characters per kana. onCreate reads the extras and builds the
 * index order, which is shuffled if asked, and show() draws the entry at order[count]; next(), run
 * on a tap on the kana view, advances count and wraps.
 */
package com.alrovio.xjcc.card;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

public class MainActivity extends AppCompatActivity {
    //假名、罗马音和片假名的显示框
    TextView kanaText,romajiText,katakanaText;
    //card传来的假名、片假名和罗马音（每个罗马音占三位）
    String sumpin,sumpian,sumlm;
    /**
     * quizMode 1 also fills the katakana box; shuffleFlag 1 reshuffles the order every round.
     */
    int quizMode=1,shuffleFlag=0;
    //本轮的显示顺序和当前位置
    ArrayList<Integer> order = new ArrayList<Integer>();
    /**
     * Position within order, not an index into the strings.
     */
    int count=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        kanaText = findViewById(R.id.textView1);
        romajiText = findViewById(R.id.textView2);
        katakanaText = findViewById(R.id.textView3);
        Intent i = getIntent();
        sumpin = i.getStringExtra("_data1");
        sumpian = i.getStringExtra("_data2");
        sumlm = i.getStringExtra("_data4");
        quizMode = i.getIntExtra("_data3",1);
        shuffleFlag = i.getIntExtra("_data5",0);
        for (int k=0;k<sumpin.length();k++){
            order.add(k);
        }
        if (shuffleFlag==1){
            Collections.shuffle(order);
        }
        show();
    }
    //点击假名显示下一个，最后一个之后从头开始（乱序时重新打乱）
    public void next(View v){
        count++;
        if (count==order.size()){
            count=0;
            if (shuffleFlag==1){
                Collections.shuffle(order);
            }
        }
        show();
    }
    void show(){
        int k = order.get(count);
        kanaText.setText(sumpin.substring(k,k+1));
        //去掉补位的下划线和等号
        romajiText.setText(sumlm.substring(3*k,3*k+3).replace("_","").replace("=",""));
        // In any other mode textView3 keeps the text it already had.
        if (quizMode==1){
            katakanaText.setText(sumpian.substring(k,k+1));
        }
    }
}
