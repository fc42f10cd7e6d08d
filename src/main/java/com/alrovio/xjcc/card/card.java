/*
 * Collects which kana rows the user has ticked, plus the quiz, script and order options, and
 * passes them to MainActivity as Intent extras. onCreate binds every check box and radio button to
 * fields. It also wires radio listeners that switch whether the shuffle and order-mode buttons can
 * be clicked. ojbk rebuilds three parallel strings from the per-row constants in a fixed row
 * order: the kana strings hold one character per kana and the romaji string holds three characters
 * per kana. It then adds the mode flags and starts MainActivity. 清音全选 and 浊音全选 set groups of row
 * boxes from a select-all box, and ojbk reads fields that only onCreate assigns, so it relies on
 * onCreate having run first.
 */
package com.alrovio.xjcc.card;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.Toast;

public class card extends AppCompatActivity {
    //带框变量名，a是あ组，k是か组，依次类推
    CheckBox aBox,kBox,sBox,tBox,nBox,hBox,mBox,yBox,rBox,wBox,seionAllBox,gBox,zBox,dBox,bBox,dakuonAllBox,pBox;
    //单选变量名
    RadioButton baseModeRadio,orderModeRadio,hiraganaRadio,katakanaRadio,sequentialRadio,shuffleRadio;
    String[] dd;
    String[] sumlmy;
    //清音各行的平假名、片假名和罗马音
    public String ahpin = "あいうえお";
    public String ahpian = "アイウエオ";
    public String ahlm = "_a__i__u__e__o_";//每个罗马音占三位，不足用下划线补齐
    public String khpin = "かきくけこ";
    public String khpian = "カキクケコ";
    public String khlm = "k_ak_ik_uk_ek_o";
    public String shpin = "さしすせそ";
    public String shpian = "サシスセソ";
    /**
     * Romaji longer than one letter fill all three slots with no underscore, so "shi" sits between
     * "s_a" and "s_u" and characters 3k to 3k+2 still belong to the k-th kana.
     */
    public String shlm = "s_ashis_us_es_o";
    public String thpin = "たちつてと";
    public String thpian = "タチツテト";
    public String thlm = "t_achitsut_et_o";
    public String nhpin = "なにぬねの";
    public String nhpian = "ナニヌネノ";
    public String nhlm = "n_an_in_un_en_o";
    public String hhpin = "はひふへほ";
    public String hhpian = "ハヒフヘホ";
    public String hhlm = "h_ah_if_uh_eh_o";
    public String mhpin = "まみむめも";
    public String mhpian = "マミムメモ";
    public String mhlm = "m_am_im_um_em_o";
    public String yhpin = "やゆよ";
    public String yhpian = "ヤユヨ";
    /**
     * The y row has only three kana, so its romaji string is 9 characters long; the w row likewise
     * holds 2 kana in 6 characters.
     */
    public String yhlm = "y_ay_uy_o";
    public String rhpin = "らりるれろ";
    public String rhpian = "ラリルレロ";
    public String rhlm = "r_ar_ir_ur_er_o";
    public String whpin = "わを";
    public String whpian = "ワヲ";
    public String whlm = "w_aw_o";
    //浊音和半浊音各行
    public String ghpin = "がぎぐげご";
    public String ghpian = "ガギグゲゴ";
    public String ghlm = "g_ag_ig_ug_eg_o";
    public String zhpin = "ざじずぜぞ";
    public String zhpian = "ザジズゼゾ";
    public String zhlm = "z_aj_iz_uz_ez_o";
    public String dhpin = "だぢづでど";
    public String dhpian = "ダヂヅデド";
    /**
     * ぢ and づ get the same romaji as じ and ず in the z row, "j_i" and "z_u".
     */
    public String dhlm = "d_aj_iz_ud_ed_o";
    public String bhpin = "ばびぶべぼ";
    public String bhpian = "バビブベボ";
    public String bhlm = "b_ab_ib_ub_eb_o";
    public String phpin = "ぱぴぷぺぽ";
    public String phpian = "パピプペポ";
    public String phlm = "p_ap_ip_up_ep_o";
    //各行的平假名、片假名和罗马音组合
    String[] aRowPairs = {"あアa", "いイi", "うウu", "えエe", "おオo"};
    String[] kRowPairs = {"かカka", "きキki", "くクku", "けケke", "こコko"};
    String[] sRowPairs = {"さサsa", "しシshi", "すスsu", "せセse", "そソso"};
    String[] tRowPairs = {"たタta", "ちチchi", "つツtsu", "てテte", "とトto"};
    String[] nRowPairs = {"なナna", "にニni", "ぬヌnu", "ねネne", "のノno"};
    String[] hRowPairs = {"はハha", "ひヒhi", "ふフfu", "へヘhe", "ほホho"};
    String[] mRowPairs = {"まマma", "みミmi", "むムmu", "めメme", "もモmo"};
    String[] yRowPairs = {"やヤya", "いイ(y)i", "ゆユyu", "えエ(y)e", "よヨyo"};
    String[] rRowPairs = {"らラra", "りリri", "るルru", "れレre", "ろロro"};
    String[] wRowPairs = {"わワwa", "いイ(w)i", "うウ(w)u", "えエ(w)e", "をヲwo"};
    String[] gRowPairs = {"がガga", "ぎギgi", "ぐグgu", "げゲge", "ごゴgo"};
    String[] zRowPairs = {"ざザza", "じジji", "ずズzu", "ぜゼze", "ぞゾzo"};
    String[] dRowPairs = {"だダda", "ぢヂ(di)ji", "づヅdu", "でデde", "どドdo"};
    String[] bRowPairs = {"ばバba", "びビbi", "ぶブbu", "べベbe", "ぼボbo"};
    String[] pRowPairs = {"ぱパpa", "ぴピpi", "ぷプpu", "ぺペpe", "ぽポpo"};
    //累加的各组平假名
    public String sumpin = "";
    //累加的各组片假名
    public String sumpian = "";
    //累加的各组罗马音
    public String sumlm = "";
    /**
     * quizMode is 1 for base mode and 2 otherwise, flag counts the ticked rows with zero meaning
     * nothing to send, and shuffleFlag is 1 when the shuffle radio is checked. ojbk resets flag
     * and shuffleFlag to 0 and assigns quizMode on every call.
     */
    int quizMode=1,flag=0,shuffleFlag=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card);
        //平假名五十音的框框+全选的对应控件的导入
        aBox = findViewById(R.id.checkBox1);
        kBox = findViewById(R.id.checkBox2);
        sBox = findViewById(R.id.checkBox3);
        tBox = findViewById(R.id.checkBox4);
        nBox = findViewById(R.id.checkBox5);
        hBox = findViewById(R.id.checkBox6);
        mBox = findViewById(R.id.checkBox7);
        yBox = findViewById(R.id.checkBox8);
        rBox = findViewById(R.id.checkBox9);
        wBox = findViewById(R.id.checkBox10);
        seionAllBox = findViewById(R.id.checkBox0);

        gBox = findViewById(R.id.checkBox21);
        zBox = findViewById(R.id.checkBox22);
        dBox = findViewById(R.id.checkBox23);
        bBox = findViewById(R.id.checkBox24);
        dakuonAllBox = findViewById(R.id.checkBox20);
        pBox = findViewById(R.id.checkBox25);
        baseModeRadio = findViewById(R.id.radioButton1);
        orderModeRadio = findViewById(R.id.radioButton2);
        hiraganaRadio = findViewById(R.id.radioButton3);
        katakanaRadio = findViewById(R.id.radioButton4);
        sequentialRadio = findViewById(R.id.radioButton11);
        shuffleRadio = findViewById(R.id.radioButton12);
        // Choosing order mode forces sequential order, unchecks shuffle and makes shuffle
        // unclickable until the base, hiragana or katakana button is clicked again.
        orderModeRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sequentialRadio.setChecked(true);
                shuffleRadio.setChecked(false);
                shuffleRadio.setClickable(false);
                Toast.makeText(card.this, "当选择本选项时不支持顺序模式", Toast.LENGTH_SHORT).show();
            }
        });
        // Picking shuffle makes the order-mode button unclickable, and clicking sequential makes
        // it clickable again.
        shuffleRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderModeRadio.setClickable(false);
            }
        });
        sequentialRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderModeRadio.setClickable(true);
            }
        });
        // Base, hiragana and katakana each make shuffle clickable again, undoing the lock set by
        // the order-mode listener.
        baseModeRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shuffleRadio.setClickable(true);
            }
        });
            hiraganaRadio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shuffleRadio.setClickable(true);
                }
            });
        katakanaRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shuffleRadio.setClickable(true);
            }
        });
    }
    /**
     * Reads the current check boxes and radio buttons and builds the kana strings, the romaji
     * string and the mode flags from them. It starts MainActivity with these values, or only shows
     * a toast when no row is ticked.
     */
    public void ojbk(View v) {
        //先清空累加的内容，避免上次点击遗留
        sumpin="";
        sumpian="";
        sumlm="";
        //同样，清空标记和乱序标记
        flag=0;
        shuffleFlag=0;
        // Rows are appended in the fixed order of these checks, not in the order they were ticked.
        // For example, with k and s ticked, sumpin becomes "かきくけこさしすせそ" and sumlm becomes
        // "k_ak_ik_uk_ek_os_ashis_us_es_o": 10 kana and 30 romaji characters.
        if (aBox.isChecked()){
            //平片假名和罗马音是一一对应的，直接累加即可
            sumpin = sumpin+ahpin;
            sumpian = sumpian+ahpian;
            sumlm = sumlm+ahlm;
            flag++;
        }
        if (kBox.isChecked()){
            sumpin = sumpin+khpin;
            sumpian = sumpian+khpian;
            sumlm = sumlm+khlm;
            flag++;
        }
        if (sBox.isChecked()){
            sumpin = sumpin+shpin;
            sumpian = sumpian+shpian;
            sumlm = sumlm+shlm;
            flag++;
        }        if (tBox.isChecked()){
            sumpin = sumpin+thpin;
            sumpian = sumpian+thpian;
            sumlm = sumlm+thlm;
            flag++;
        }        if (nBox.isChecked()){
            sumpin = sumpin+nhpin;
            sumpian = sumpian+nhpian;
            sumlm = sumlm+nhlm;
            flag++;
        }        if (hBox.isChecked()){
            sumpin = sumpin+hhpin;
            sumpian = sumpian+hhpian;
            sumlm = sumlm+hhlm;
            flag++;
        }        if (mBox.isChecked()){
            sumpin = sumpin+mhpin;
            sumpian = sumpian+mhpian;
            sumlm = sumlm+mhlm;
            flag++;
        }        if (yBox.isChecked()){
            sumpin = sumpin+yhpin;
            sumpian = sumpian+yhpian;
            sumlm = sumlm+yhlm;
            flag++;
        }        if (rBox.isChecked()){
            sumpin = sumpin+rhpin;
            sumpian = sumpian+rhpian;
            sumlm = sumlm+rhlm;
            flag++;
        }        if (wBox.isChecked()){
            sumpin = sumpin+whpin;
            sumpian = sumpian+whpian;
            sumlm = sumlm+whlm;
            flag++;
        }        if (gBox.isChecked()){
            sumpin = sumpin+ghpin;
            sumpian = sumpian+ghpian;
            sumlm = sumlm+ghlm;
            flag++;
        }        if (zBox.isChecked()){
            sumpin = sumpin+zhpin;
            sumpian = sumpian+zhpian;
            sumlm = sumlm+zhlm;
            flag++;
        }        if (dBox.isChecked()){
            sumpin = sumpin+dhpin;
            sumpian = sumpian+dhpian ;
            sumlm = sumlm+dhlm;
            flag++;
        }        if (bBox.isChecked()){
            sumpin = sumpin+bhpin;
            sumpian = sumpian+bhpian;
            sumlm = sumlm+bhlm;
            flag++;
        }        if (pBox.isChecked()){
            sumpin = sumpin+phpin;
            sumpian = sumpian+phpian;
            sumlm = sumlm+phlm;
            flag++;
        }
        // The shuffle choice is read apart from the quiz mode, so shuffleFlag is sent in base mode
        // too.
        if (shuffleRadio.isChecked()){
            shuffleFlag=1;
        }
        // When base mode is not checked, quizMode is 2 whichever of order mode, hiragana or
        // katakana is checked; the inner checks only change sumpin and sumlm.
        if (baseModeRadio.isChecked()){
            quizMode=1;
        }
        else{
            quizMode=2;
            //选择该选项时，片假名接在平假名后面
            if(orderModeRadio.isChecked()){
                // After this step sumpin holds the hiragana followed by the katakana, while
                // sumpian still holds the katakana only. For the k row alone, sumlm becomes
                // "k_ak_ik_uk_ek_ok=ak=ik=uk=ek=o", so each half keeps 3 characters per kana and
                // the two halves differ only by = and capitals.
                sumpin=sumpin+sumpian;
                //片假名部分的罗马音把下划线和右括号换成=，shi、chi、tsu改为大写
                sumlm=sumlm+sumlm.replace("_","=").replace(")","=").replace("shi","SHI").replace("chi","CHI").replace("tsu","TSU");
            }
            if (hiraganaRadio.isChecked()){
                quizMode=2;
            }
            if (katakanaRadio.isChecked()){
                // This runs after the order-mode step and overwrites whatever sumpin held, so
                // _data1 and _data2 then carry the same katakana string.
                sumpin=sumpian;
                quizMode=2;
            }
        }

        //一个都没勾选时不跳转
        if (flag == 0){
            Toast.makeText(this,"你丫的总要给我勾一个上去吧......",Toast.LENGTH_SHORT).show();

        }
        else {
            Toast.makeText(this,"点击平假名显示下一个",Toast.LENGTH_SHORT).show();
            // The extras are keyed _data1 for sumpin, _data2 for sumpian, _data4 for sumlm, _data3
            // for quizMode and _data5 for shuffleFlag; the key numbers do not follow the order in
            // which the values are built.
            Intent i = new Intent(this,MainActivity.class);
            i.putExtra("_data1",sumpin);
            i.putExtra("_data2",sumpian);
            i.putExtra("_data4",sumlm);
            i.putExtra("_data3",quizMode);
            i.putExtra("_data5",shuffleFlag);
            startActivity( i );
        }

    }
    /**
     * Copies the state of the seion select-all box onto the ten seion row boxes, ticking or
     * clearing all of them, and leaves the dakuon boxes untouched.
     */
    public void 清音全选(View v){
      if (seionAllBox.isChecked()){
          aBox.setChecked(true);
          kBox.setChecked(true);
          sBox.setChecked(true);
          tBox.setChecked(true);
          nBox.setChecked(true);
          hBox.setChecked(true);
          mBox.setChecked(true);
          yBox.setChecked(true);
          rBox.setChecked(true);
          wBox.setChecked(true);
      }
      else {
          aBox.setChecked(false);
          kBox.setChecked(false);
          sBox.setChecked(false);
          tBox.setChecked(false);
          nBox.setChecked(false);
          hBox.setChecked(false);
          mBox.setChecked(false);
          yBox.setChecked(false);
          rBox.setChecked(false);
          wBox.setChecked(false);
      }
    }
    /**
     * Copies the state of the dakuon select-all box onto the g, z, d and b row boxes, ticking or
     * clearing those four together.
     */
    public void 浊音全选(View v){
        if (dakuonAllBox.isChecked()){
           gBox.setChecked(true);
           zBox.setChecked(true);
           dBox.setChecked(true);
           bBox.setChecked(true);
        }
        else {
            gBox.setChecked(false);
            zBox.setChecked(false);
            dBox.setChecked(false);
            bBox.setChecked(false);
        }
    }
}
