/*
 * Runs a quiz on becoming a video creator in one activity: each question shows up to four answer
 * cards, each answer adds to or subtracts from five running scores, and a summary then shows those
 * scores with a random tip. The mode passed by the launching intent sets the card colours and the
 * length of the quiz: questions 0 to 20 in mode 1, or 0 to 29 in mode 2. The click listener shares
 * two fields, i for the question on screen and filter for the scores, in the order charisma,
 * creativity, skills, budget, courage. Banner and interstitial ads and a one-time review request
 * run alongside this flow.
 */
package com.FentaTia.YouTuberTest;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.Objects;
import java.util.Random;

public class question extends AppCompatActivity {

    /**
     * Question texts, read by i in parallel with the four option arrays below; all five arrays
     * hold 30 entries, so any index that mode 2 reaches exists in each of them, while mode 1 stops
     * at index 20.
     */
    public String[] questions = {//
            "Ваш пол?", //0
            "Какая стихия вам ближе?", //1
            "Кто вы по темпераменту?", //2
            "В жизни вы оптимист или пессимист?", //3
            "Как у вас дела со спортом?", //4
            "Хотите заняться делом, которого не знаете?", //5
            "Считаете,  что сможете что-то изменить?", //6
            "Имеются у вас хобби?", //7
            "Читаете книги?", //8
            "Есть у вас проблемы с дикцией?", //9
            "Неудачи отбивают у вас желание работать?", //10
            "Любите пошутить?", //11
            "Есть ли у вас актёрский опыт?", // 12
            "Вы боитесь публичных выступлений?",  //13
            "Легко ли вы сдаётесь?", //14
            "Считаете ли вы карьеру ютубера простой?", //15
            "Ради чего вы хотите стать ютубером?", //16
            "Какая тема вам нравится больше?", //17
            "Знаете ли вы про что будете снимать?", //18
            "Как вы относитесь к хейтерам?", //19
            "Есть ли у вас опыт монтажа видео, звука и прочего?", //20
            "Что вы знаете о SEO?", //21
            "Есть ли у вас начальный капитал?", //22
            "Есть ли у вас специальное оборудование?", //23
            "Какого года ваш компьютер?", //24
            "Будете вставлять рекламу в свои видео?", //25
            "А что с рекламой мошеннических схем?", //26
            "Готовы ли вы идти по головам ради своей цели?", //27
            "Кто из этих ютуберов вам нравится больше?", //28
            "Какие качества вы считаете главными для ютубера?" //29
    };
    /**
     * Text of the first answer card. Every entry is non-empty, so card 1 is never hidden during
     * the questions, and it is the one card left on screen at the summary.
     */
    public String[] firstOptions = {//
            "Мужской", //0
            "Огонь", //1
            "Сангвиник", //2
            "Оптимист", //3
            "Мы - одна семья", //4
            "Да, неизвестное привлекает", //5
            "Да, наверняка", //6
            "Да. Несколько", //7
            "Да", //8
            "Никаких", //9
            "Да", //10
            "А как же!", //11
            "Я профессиональный актёр", //12
            "Совсем нет", // 13
            "Да", //14
            "Да, проще не бывает", //15
            "Ради славы и денег", //16
            "Косметика и мода", //17
            "Да. Я уже составил план", //18
            "Мне плевать на них", //19
            "Да", //20
            "Я изучал эту тему", //21
            "Да, я хорошо обеспечен", //22
            "Да. Камера, микрофон, освещение и т.д", // 23
            "2018-2019", //24
            "Да", // 25
            "Если платят - почему нет", // 26
            "Да", // 27
            "Мармок", // 28
            "Харизма, креативность" //29
    };
    /**
     * Text of the second answer card. Every entry is non-empty, so card 2 is hidden only when the
     * summary appears.
     */
    public String[] secondOptions = {//
            "Женский", //0
            "Вода", //1
            "Флегматик", //2
            "Пессимист", //3
            "Иногда здороваемся", //4
            "Всё зависит от характера дела", //5
            "Маловероятно", //6
            "Одно есть", //7
            "Нет", //8
            "Не выговариваю одну букву", //9
            "Нет", //10
            "Зависит от настроения", //11
            "Я играл в школьных сценках", //12
            "Слегка", //13
            "Нет", //14
            "Это что-то среднее", //15
            "Я считаю это забавным", //16
            "Наука и образование", //17
            "Есть предположения", //18
            "Ненавижу хейтеров!", //19
            "Нет", //20
            "Слышал кое-что", //21
            "Не много. Надеюсь заработать на ютуб", //22
            "Микрофон есть", //23
            "2015-2018", //24
            "Нет", //25
            "Низачто!", //26
            "Не знаю", //27
            "PewDiePie", //28
            "Честность, открытость" //29
    };
    /**
     * Text of the third card. An empty string marks a question with only two answers, as at index
     * 8, and the card is then set INVISIBLE rather than GONE, so it keeps its place in the layout.
     */
    public String[] thirdOptions = {//
            "Паркет", //0
            "Воздух", //1
            "Холерик", //2
            "Когда как", //3
            "Никогда не пересекались", //4
            "Нет", //5
            "Возможно", //6
            "Нет", //7
            "", // 8
            "Не выговариваю несколько букв", //9
            "", //10
            "Шутки для дураков!",//11
            "Никакого", //12
            "Очень сильно", //13
            "Когда как", // 14
            "Нет, это тяжёлая, кропотливая работа", //15
            "Я хочу создавать новое", //16
            "Игры и другие виды искусства", //17
            "Не знаю", //18
            "Меня задевают их слова", //19
            "", //20
            "Ничего не знаю и не хочу", //21
            "Нет", //22
            "Видео без звука наше всё", // 23
            "2010-2015", //24
            "", // 25
            "", // 26
            "Нет", //27
            "Хованский", //28
            "Терпеливость, усидчивость" //29
    };
    /**
     * Text of the fourth card, empty for most questions so that the card is hidden. No scoring
     * branch has a case for the fourth card, so any fourth answer leaves all five scores
     * unchanged.
     */
    public String[] fourthOptions = {//
            "", //0
            "Земля", //1
            "Не знаю", //2
            "", //3
            "", //4
            "Не знаю", //5
            "Нет", //6
            "", //7
            "", //8
            "", // 9
            "", //10
            "", //11
            "", //12
            "Не задумывался", // 13
            "", // 14
            "", //15
            "Это модно", //16
            "Юмор и развлечения", //17
            "", //18
            "Не сталкивался - не знаю", //19
            "", //20
            "Хотел бы узнать, что это", //21
            "", //22
            "", //23
            "1946-2009", //24
            "", // 25
            "", // 26
            "", // 27
            "BadComedian", //28
            "Опыт, обеспеченность" //29
    };
    /**
     * Tips shown on the summary screen, one of them picked at random in both modes.
     */
    public String[] endingTexts = {//
            "Вам стоит поработать над своей харизмой. Посмотрите, как ведут себя известные личности.", //0
            "Вы довольно харизматичны, и, хоть не всегда, притягиваете к себе людей.", //1
            "Вы очень харизматичны, а это важно для будущего ютубера.", //2
            "Вы не любите выдумывать. Вам идеально подойдёт создание научного контента.", //3
            "Неплохо, вы креативнее среднего обывателя, а значит уже лучше половины жителей планеты.", //4
            "Ваша креативность достойна писателя. Если станете ютубером - ваш контент будет заседать в головах зрителей.", //5
            "Хоть это и не обязательно, было бы неплохо подучиться.", //6
            "Что-то вы можете сделать для улучшения качества видео, что-то нет. Когда станете ютубером - всё придёт с опытом.", //7
            "Вы хорошо разбираетесь со всем, что связано с техническими особенностями бытия ютубера. Это позволит добиться видео более высокого качества.", //8
            "Вам сильно не хватает на новое оборудование и рекламу, поэтому в начале будет сложно.", //9
            "У вас есть деньги на начальный пиар. Остальное заработаете на Ютуб.", //10
            "Ваш крупный стартовый капитал поможет в начале ютуберского пути рекламировать себя и повышать аудиторию.", //11
            "Вам по душе делать видео по спокойным, нейтральным темам. Возможно, так даже лучше.", //12
            "Вы стараетесь не касатьcя острых тем, но если ухватитесь - добычу не отдадите.", //13
            "Вы достаточно смелы, чтобы говорить о том, о чём все хотят послушать, но молчат." //14
    };

    /**
     * Banner view. It is assigned only inside the flag check in onCreate, and onPause, onResume
     * and onDestroy all call it on the assumption that it was set.
     */
    public AdView mAdView;

    public int flag = 0;
    /**
     * Index of the question on screen, starting at 0. The summary sets it to 100, a value past
     * every question, and the next click then leaves the quiz.
     */
    public int i = 0;
    public int color = 140;
    public int color2 = 127;

    // Оценки
    public int[] filter = {2, 2, 2, 2, 1};

    // Реклама
    public InterstitialAd mInterstitialAd3;
    /**
     * Held as a field so that the close listener set in onCreate can reload this same instance
     * after each show.
     */
    public InterstitialAd mInterstitialAd4;
    /**
     * Loaded once in onCreate and not reloaded after it is shown.
     */
    public InterstitialAd mInterstitialAd5;

    // отзыв
    public ReviewManager reviewManager;
    /**
     * Filled by the review request started in onCreate once that task succeeds. It stays null if
     * the task fails or has not finished by the time the summary appears, and in that case no
     * review is launched.
     */
    public ReviewInfo reviewInfo;
    /**
     * Value stored under "Stars" in the "settings" preferences, read once in onCreate. If anything
     * other than an empty string is stored, the review step at the summary is skipped.
     */
    public String StarsSetting;
    /**
     * The "settings" preferences, kept so that the summary can write the "Stars" marker.
     */
    public SharedPreferences sPref;

    /**
     * Builds the whole screen in order. It reads the mode and the review marker, starts the review
     * and ad loads, looks up every view, and shows question 0 in the mode's colours. Last, it
     * installs the single click listener that drives all later state. The mode and the views are
     * locals that the listener captures, while i and filter are fields it changes.
     */
    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById below, which would otherwise find no
        // views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);

        // Mode chosen by the caller. Values 1 and 2 pick the colours and the quiz length. When the
        // extra is absent the default 0 matches neither, so the layout colours stay and no click
        // advances i.
        int first_option = getIntent().getIntExtra("Version", 0);

        // Настройки
        sPref = getSharedPreferences("settings", MODE_PRIVATE);
        // Read once here, so a value written at the summary only takes effect in a later instance
        // of this screen.
        StarsSetting = sPref.getString("Stars", "");

        // отзыв
        reviewManager = ReviewManagerFactory.create(this);
        // Asks for a ReviewInfo now, so that one may be ready by the summary. The result arrives
        // in a later callback, and a failed task leaves reviewInfo null.
        reviewManager.requestReviewFlow().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                reviewInfo = task.getResult();
            }
        });

        // Locks the screen to portrait, which the lint suppression on onCreate permits.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // в полноэкранный режим
        Objects.requireNonNull(getSupportActionBar()).hide();

        //убираем кнопки навигации
        View decorView = getWindow().getDecorView();
        // Hides the navigation bar. IMMERSIVE_STICKY lets a swipe from the edge show the bar only
        // briefly, without clearing the flag, so it hides again by itself.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(uiOptions);


        // flag still holds its initial 0 when onCreate runs, so this block runs and assigns
        // mAdView.
        if (flag == 0) {
            mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            // Реклама
            mInterstitialAd3 = new InterstitialAd(this);
            // mInterstitialAd3 is shown on the answer to question 3, mInterstitialAd4 on question
            // 17 (and again on question 28 in mode 2, so it is reloaded once closed), and
            // mInterstitialAd5 on the summary.
            mInterstitialAd3.setAdUnitId("YOUR_AD_UNIT_ID_1");
            // Each interstitial starts loading at creation, so it may be ready by the question
            // that shows it. Every show is guarded by isLoaded, so an ad that is still loading or
            // failed to load is simply not shown.
            AdRequest adRequest3 = new AdRequest.Builder().build();
            mInterstitialAd3.loadAd(adRequest3);

            mInterstitialAd4 = new InterstitialAd(this);
            mInterstitialAd4.setAdUnitId("YOUR_AD_UNIT_ID_2");
            AdRequest adRequest4 = new AdRequest.Builder().build();
            mInterstitialAd4.loadAd(adRequest4);
            // Each close starts a fresh load on the same instance. Without it, isLoaded would stay
            // false after the first show.
            mInterstitialAd4.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    mInterstitialAd4.loadAd(new AdRequest.Builder().build());
                }
            });

            mInterstitialAd5 = new InterstitialAd(this);
            mInterstitialAd5.setAdUnitId("YOUR_AD_UNIT_ID_3");
            AdRequest adRequest5 = new AdRequest.Builder().build();
            mInterstitialAd5.loadAd(adRequest5);
        }

        // находим все варианты ответов по id
        CardView Cardbtn1 = findViewById(R.id.Button1_FREE);
        // The switches in the listener treat Button1_FREE as the first answer, Button2_AD as the
        // second, Button3_Buy as the third and Button4_Q4 as the fourth, matching the four option
        // arrays.
        CardView Cardbtn2 = findViewById(R.id.Button2_AD);
        CardView Cardbtn4 = findViewById(R.id.Button4_Q4);
        CardView Cardbtn3 = findViewById(R.id.Button3_Buy);

        // The first question (i is 0 at creation) is filled in here, its empty options hidden as
        // the listener does when advancing.
        TextView text1 = findViewById(R.id.button1_name1);
        // Labels inside the cards, refilled from the option arrays each time i advances. text1 is
        // reused as the back-to-menu label at the summary.
        TextView text2 = findViewById(R.id.button2_name1);
        TextView text3 = findViewById(R.id.button3_name1);
        TextView text4 = findViewById(R.id.button4_name1);

        // Score views, filled and made visible only at the summary, in the order of filter:
        // charisma, creativity, skills, budget, courage.
        TextView txtResultCharisma = findViewById(R.id.result_);
        TextView txtResultCreativity = findViewById(R.id.result_1);
        TextView txtResultSkill = findViewById(R.id.result_2);
        TextView txtResultMoney = findViewById(R.id.result_3);
        TextView txtResultCourage = findViewById(R.id.result_4);

        // Images that the summary makes visible together with the scores.
        ImageView imageView1 = findViewById(R.id.imageView4);
        ImageView imageView2 = findViewById(R.id.imageView5);
        ImageView imageView3 = findViewById(R.id.imageView6);
        ImageView imageView4 = findViewById(R.id.imageView7);
        ImageView imageViewStar = findViewById(R.id.imageView8);

        // текст вопроса
        TextView textQuestion = findViewById(R.id.text_question);

        // установка ответов
        text1.setText(firstOptions[i]);
        text2.setText(secondOptions[i]);
        text3.setText(thirdOptions[i]);
        text4.setText(fourthOptions[i]);
        if (thirdOptions[i].equals("")) {
            Cardbtn3.setVisibility(CardView.INVISIBLE);
        }
        if (fourthOptions[i].equals("")) {
            Cardbtn4.setVisibility(CardView.INVISIBLE);
        }

        // установка вопроса
        textQuestion.setText(questions[i]);

        // цвета для режима
        int mB_1 = ContextCompat.getColor(this, R.color.Red_B);
        // Background and text colour pairs, the Red_ pair for mode 1 and the Orange_ pair for mode
        // 2.
        int mT_1 = ContextCompat.getColor(this, R.color.Red_T);
        int mB_2 = ContextCompat.getColor(this, R.color.Orange_B);
        int mT_2 = ContextCompat.getColor(this, R.color.Orange_T);

        // цвета выставлены
        if (first_option == 1) {
            // All four cards and their labels get the same colours. Cards hidden for question 0
            // are painted too, so they match when a later question shows them.
            Cardbtn1.setCardBackgroundColor(mB_1);
            Cardbtn2.setCardBackgroundColor(mB_1);
            Cardbtn3.setCardBackgroundColor(mB_1);
            Cardbtn4.setCardBackgroundColor(mB_1);

            text1.setTextColor(mT_1);
            text2.setTextColor(mT_1);
            text3.setTextColor(mT_1);
            text4.setTextColor(mT_1);
        }

        // The two mode checks exclude each other, so at most one colour set is applied.
        if (first_option == 2) {
            Cardbtn1.setCardBackgroundColor(mB_2);
            Cardbtn2.setCardBackgroundColor(mB_2);
            Cardbtn3.setCardBackgroundColor(mB_2);
            Cardbtn4.setCardBackgroundColor(mB_2);

            text1.setTextColor(mT_2);
            text2.setTextColor(mT_2);
            text3.setTextColor(mT_2);
            text4.setTextColor(mT_2);
        }

        // One listener serves all four cards and dispatches on the view id. Within each click the
        // order is fixed: score the answer to question i, then check for the summary, then
        // advance i.
        PushDownAnim.setPushDownAnimTo(Cardbtn1, Cardbtn2, Cardbtn3, Cardbtn4).setOnClickListener(new View.OnClickListener() {
            // Runs once per card tap. The blocks that score questions 0 to 20 run in both modes,
            // then the mode section scores 21 to 29, checks the exit, checks for the summary and
            // finally advances. Each block tests i afresh, so the order of the blocks matters: a
            // block placed after one that changes i sees the new value.
            @Override
            @SuppressLint("SetTextI18n")
            public void onClick(View v) {

                // Each branch adds to or subtracts from filter at indices 0 charisma, 1
                // creativity, 2 skills, 3 budget and 4 courage. For example, the first answer here
                // turns the starting {2, 2, 2, 2, 1} into {3, 3, 2, 2, 1}. Answers without a case
                // score nothing.
                if (i == 0) {
                    //выбираем кнопку
                    switch (v.getId()) {
                        case R.id.Button1_FREE:// Нажата первая кнопка
                            filter[0] = filter[0] + 1;
                            filter[1] = filter[1] + 1;
                            break;
                        case R.id.Button2_AD:// Нажата вторая кнопка
                            filter[0] = filter[0] + 1;
                            break;
                        case R.id.Button3_Buy:// Нажата третья кнопка
                            filter[0] = filter[0] + 1;
                            filter[2] = filter[2] + 1;
                            break;
                    }
                }

                if (i == 1) {
                    switch (v.getId()) {
                        case R.id.Button1_FREE:// Нажата первая кнопка
                            filter[0] = filter[0] + 1;
                            filter[1] = filter[1] + 1;
                            break;
                        case R.id.Button2_AD:// Нажата вторая кнопка
                            filter[0] = filter[0] + 1;
                            filter[2] = filter[2] + 1;
                            break;
                        case R.id.Button3_Buy:// Нажата третья кнопка
                            filter[1] = filter[1] + 1;
                            break;
                    }
                }

                // The first answer adds courage along with charisma, the second adds creativity,
                // and the third adds charisma alone.
                if (i == 2) {
                    switch (v.getId()) {
                        case R.id.Button1_FREE:// Нажата первая кнопка
                            filter[0] = filter[0] + 1;
                            filter[4] = filter[4] + 1;
                            break;
                        case R.id.Button2_AD:// Нажата вторая кнопка
                            filter[0] = filter[0] + 1;
                            filter[1] = filter[1] + 1;
                            break;
                        case R.id.Button3_Buy:// Нажата третья кнопка
                            filter[0] = filter[0] + 1;
                            break;
                    }
                }

                // The interstitial is shown before scoring. show does not block, so the same click
                // still scores and advances behind the ad. Here only the second and third answers
                // change scores.
                if (i == 3) {
                    if (mInterstitialAd3.isLoaded()) {
                        mInterstitialAd3.show();// показываем
                    }
                    switch (v.getId()) {
                        case R.id.Button2_AD:// Нажата вторая кнопка
                            filter[4] = filter[4] + 1;
                            break;
                        case R.id.Button3_Buy:// Нажата третья кнопка
                            filter[3] = filter[3] + 1;
                            break;
                    }

                }

                // The first answer moves four scores at once. Example: it turns {3, 3, 2, 2, 1}
                // into {4, 3, 1, 1, 2}.
                if (i == 4) {
                    switch (v.getId()) {
                        case R.id.Button1_FREE:// Нажата первая кнопка
                            filter[0] = filter[0] + 1;
                            filter[2] = filter[2] - 1;
                            filter[3] = filter[3] - 1;
                            filter[4] = filter[4] + 1;
                            break;
                        case R.id.Button2_AD:// Нажата вторая кнопка
                            filter[0] = filter[0] + 1;
                            filter[1] = filter[1] + 1;
                            break;
                        case R.id.Button3_Buy:// Нажата третья кнопка
                            filter[1] = filter[1] + 1;
                            filter[2] = filter[2] + 1;
                            filter[4] = filter[4] + 1;
                            break;
                    }
                }

                // The third and fourth answers have no case and leave the scores as they are.
                if (i == 5) {
                    switch (v.getId()) {
                        case R.id.Button1_FREE:// Нажата первая кнопка
                            filter[0] = filter[0] + 1;
                            filter[2] = filter[2] + 1;
                            filter[3] = filter[3] + 1;
                            filter[4] = filter[4] - 1;
                            break;
                        case R.id.Button2_AD:// Нажата вторая кнопка
                            filter[0] = filter[0] + 1;
                            break;
                    }
                }

                // The second answer is the only one here that lowers charisma. The fourth answer
                // scores nothing.
                if (i == 6) {
                    switch (v.getId()) {
                        case R.id.Button1_FREE:// Нажата первая кнопка
                            filter[0] = filter[0] + 1;
                            filter[2] = filter[2] + 1;
                            filter[3] = filter[3] + 1;
                            filter[4] = filter[4] - 1;
                            break;
                        case R.id.Button2_AD:// Нажата вторая кнопка
                            filter[0] = filter[0] - 1;
                            break;
                        case R.id.Button3_Buy:// Нажата третья кнопка
                            filter[2] = filter[2] + 1;
                            break;
                    }
                }

                // Only the third answer scores, taking one from creativity and one from skills.
                // Scores can fall to zero or below during the quiz, because clamping happens only
                // at the summary.
                if (i == 7) {
                    switch (v.getId()) {
                        case R.id.Button3_Buy:// Нажата третья кнопка
                            filter[1] = filter[1] - 1;
                            filter[2] = filter[2] - 1;
                            break;
                    }
                }

                if (i == 8) {
                    switch (v.getId()) {
                        case R.id.Button2_AD:// Нажата вторая кнопка
                            filter[1] = filter[1] + 1;
                            filter[2] = filter[2] + 1;
                            break;
                        case R.id.Button3_Buy:// Нажата третья кнопка
                            filter[4] = filter[4] - 1;
                            break;
                    }
                }

                // The second answer has no case and scores nothing. The third adds one to each of
                // the first three scores.
                if (i == 9) {
                    switch (v.getId()) {
                        case R.id.Button1_FREE:// Нажата первая кнопка
                            filter[2] = filter[2] + 1;
                            break;
                        case R.id.Button3_Buy:// Нажата третья кнопка
                            filter[0] = filter[0] + 1;
                            filter[1] = filter[1] + 1;
                            filter[2] = filter[2] + 1;
                            break;
                    }
                }

                // The second and third answers share one branch by fall-through, and both lower
                // skills.
                if (i == 10) {
                    switch (v.getId()) {
                        case R.id.Button1_FREE:// Нажата первая кнопка
                            filter[0] = filter[0] + 1;
                            filter[2] = filter[2] + 1;
                            break;
                        case R.id.Button2_AD:// Нажата вторая кнопка
                        case R.id.Button3_Buy:// Нажата третья кнопка
                            filter[2] = filter[2] - 1;
                            break;
                    }
                }

                // Only the first answer changes scores.
                if (i == 11) {
                    switch (v.getId()) {
                        case R.id.Button1_FREE:// Нажата первая кнопка
                            filter[0] = filter[0] + 1;
                            filter[2] = filter[2] + 1;
                            break;
                    }
                }

                if (i == 12) {
                    switch (v.getId()) {
                        case R.id.Button1_FREE:// Нажата первая кнопка
                            filter[2] = filter[2] + 1;
                            filter[4] = filter[4] + 1;
                            break;
                        case R.id.Button2_AD:// Нажата вторая кнопка
                            filter[4] = filter[4] - 1;
                            break;
                    }
                }

                // The first answer lowers three scores, while the second and third both raise
                // charisma and courage.
                if (i == 13) {
                    switch (v.getId()) {
                        case R.id.Button1_FREE:// Нажата первая кнопка
                            filter[0] = filter[0] - 1;
                            filter[2] = filter[2] - 1;
                            filter[4] = filter[4] - 1;
                            break;
                        case R.id.Button2_AD:// Нажата вторая кнопка
                            filter[0] = filter[0] + 1;
                            filter[4] = filter[4] + 1;
                            break;
                        case R.id.Button3_Buy:// Нажата третья кнопка
                            filter[0] = filter[0] + 1;
                            filter[1] = filter[1] + 1;
                            filter[4] = filter[4] + 1;
                            break;
                    }
                }

                if (i == 14) {
                    switch (v.getId()) {
                        case R.id.Button1_FREE:// Нажата первая кнопка
                            filter[4] = filter[4] - 1;
                            break;
                        case R.id.Button3_Buy:// Нажата третья кнопка
                            filter[4] = filter[4] + 1;
                            break;
                    }
                }

                // The third answer lowers charisma and creativity but raises courage.
                if (i == 15) {
                    switch (v.getId()) {
                        case R.id.Button1_FREE:// Нажата первая кнопка
                            filter[0] = filter[0] + 1;
                            break;
                        case R.id.Button3_Buy:// Нажата третья кнопка
                            filter[0] = filter[0] - 1;
                            filter[1] = filter[1] - 1;
                            filter[4] = filter[4] + 1;
                            break;
                    }
                }

                // The third and fourth answers score nothing.
                if (i == 16) {
                    switch (v.getId()) {
                        case R.id.Button1_FREE:// Нажата первая кнопка
                            filter[4] = filter[4] - 1;
                            break;
                        case R.id.Button2_AD:// Нажата вторая кнопка
                            filter[4] = filter[4] + 1;
                            break;
                    }
                }

                // This block is shared by both modes, so mInterstitialAd4 is used here first. In
                // mode 2 it is shown again at question 28, once reloaded after this show.
                if (i == 17) {
                    if (mInterstitialAd4.isLoaded()) {
                        mInterstitialAd4.show();// показываем
                    }
                    // Both branches here lower courage, and each lowers one other score as well.
                    switch (v.getId()) {
                        case R.id.Button2_AD:// Нажата вторая кнопка
                            filter[0] = filter[0] - 1;
                            filter[4] = filter[4] - 1;
                            break;
                        case R.id.Button3_Buy:// Нажата третья кнопка
                            filter[2] = filter[2] - 1;
                            filter[4] = filter[4] - 1;
                            break;
                    }

                }

                // The second answer takes 2 from courage, the only step of two in questions 0 to
                // 20. For example, courage 1 becomes -1, which the summary would show as 1.
                if (i == 18) {
                    switch (v.getId()) {
                        case R.id.Button1_FREE:// Нажата первая кнопка
                            filter[0] = filter[0] + 1;
                            filter[1] = filter[1] + 1;
                            filter[4] = filter[4] + 1;
                            break;
                        case R.id.Button2_AD:// Нажата вторая кнопка
                            filter[0] = filter[0] - 1;
                            filter[4] = filter[4] - 2;
                            break;
                        case R.id.Button3_Buy:// Нажата третья кнопка
                            filter[0] = filter[0] + 1;
                            break;
                    }
                }

                // Only the first answer changes scores.
                if (i == 19) {
                    switch (v.getId()) {
                        case R.id.Button1_FREE:// Нажата первая кнопка
                            filter[4] = filter[4] + 1;
                            break;
                    }
                }

                // This is the last question of mode 1. It is scored before the mode 1 summary
                // below, so its answer still counts in the totals shown.
                if (i == 20) {
                    switch (v.getId()) {
                        case R.id.Button2_AD:// Нажата вторая кнопка
                            filter[0] = filter[0] - 1;
                            filter[1] = filter[1] - 1;
                            filter[3] = filter[3] + 1;
                            break;
                    }
                }

                // Подведение итогов
                if (first_option == 1) {
                    // This exit check sits above the summary block, which sets i to 100. In the
                    // reverse order, the click that opens the summary would leave it at once. Any
                    // card leads out, although only card 1 is visible by then.
                    if (i == 100) {// Пройден
                        switch (v.getId()) {
                            case R.id.Button1_FREE:// Нажата первая кнопка
                            case R.id.Button2_AD:// Нажата вторая кнопка
                            case R.id.Button3_Buy:// Нажата третья кнопка
                            case R.id.Button4_Q4:// Нажата четвёртая кнопка
                                // Starts MainActivity and finishes this one, so Back does not
                                // return to the finished quiz. The scores are dropped along with
                                // the activity.
                                Intent intent = new Intent(question.this, MainActivity.class);
                                startActivity(intent);
                                finish();
                                break;
                        }
                    }

                    // Reached on the click that answers question 20, after the block above has
                    // scored it.
                    if (i == 20) {// Пройден

                        if (mInterstitialAd5.isLoaded()) {
                            mInterstitialAd5.show();// показываем
                        }

                        Random rand = new Random();

                        // Any of the tips, chosen independently of the scores.
                        int endingNumber = rand.nextInt(endingTexts.length);

                        // Clamps every score to the range 1 to 10 for display. For example, 12
                        // becomes 10, and 0 or -3 becomes 1 rather than 0, because any value at or
                        // below zero is raised to 1.
                        for (int c = 0; c <= 4; c++) {
                            if (filter[c] > 10)
                                filter[c] = 10;
                            if (filter[c] <= 0)
                                filter[c] = 1;
                        }


                        // The tip replaces the question text, under the "Совет" heading.
                        textQuestion.setText("Совет\n" + endingTexts[endingNumber]);

                        // Card 1 stays visible as the way back, with its label replaced.
                        text1.setText("Обратно в меню");

                        // The review is offered only when no marker is stored and the earlier
                        // request has produced reviewInfo. If reviewInfo is still null, nothing is
                        // written, so a later run can try again.
                        if (StarsSetting.equals("")) {
                            if (reviewInfo != null) {
                                // The marker is written before the launch, so the review is not
                                // offered again even if the flow shows nothing. apply saves the
                                // value in the background.
                                SharedPreferences.Editor ed = sPref.edit();
                                ed.putString("Stars", "false");
                                ed.apply();

                                // результат показа отзыва не обрабатывается
                                reviewManager.launchReviewFlow(question.this, reviewInfo).addOnCompleteListener(task -> {
                                });
                            }
                        }


                        //Оценки

                        txtResultCharisma.setText("Харизма: " + filter[0]);
                        // The scores are set after clamping, so each one shows a value from 1 to
                        // 10.
                        txtResultCreativity.setText("Креативность: " + filter[1]);
                        txtResultSkill.setText("Умения: " + filter[2]);
                        txtResultMoney.setText("Бюджет: " + filter[3]);
                        txtResultCourage.setText("Смелость: " + filter[4]);

                        // visible
                        imageView1.setVisibility(ImageView.VISIBLE);
                        imageView2.setVisibility(ImageView.VISIBLE);
                        imageView3.setVisibility(ImageView.VISIBLE);
                        imageView4.setVisibility(ImageView.VISIBLE);
                        imageViewStar.setVisibility(ImageView.VISIBLE);

                        // Результат
                        txtResultCharisma.setVisibility(TextView.VISIBLE);
                        txtResultCreativity.setVisibility(TextView.VISIBLE);
                        txtResultSkill.setVisibility(TextView.VISIBLE);
                        txtResultMoney.setVisibility(TextView.VISIBLE);
                        txtResultCourage.setVisibility(TextView.VISIBLE);

                        // 100 marks the summary state. It fails the i < 20 test below, so this
                        // click does not advance, and it sends the next click to the exit check.
                        i = 100;
                        // Only card 1 remains. Cards 3 and 4 may already be hidden, and hiding
                        // them again changes nothing.
                        Cardbtn2.setVisibility(CardView.INVISIBLE);
                        Cardbtn3.setVisibility(CardView.INVISIBLE);
                        Cardbtn4.setVisibility(CardView.INVISIBLE);
                    }

                    // Advances only while questions remain. At i == 20 the summary block has
                    // already replaced i with 100, so mode 1 never reads index 21.
                    if (i < 20) {
                        i++;
                        // обновление вопроса и ответов
                        Cardbtn3.setVisibility(CardView.VISIBLE);
                        Cardbtn4.setVisibility(CardView.VISIBLE);
                        text1.setText(firstOptions[i]);
                        text2.setText(secondOptions[i]);
                        text3.setText(thirdOptions[i]);
                        text4.setText(fourthOptions[i]);
                        textQuestion.setText(questions[i]);

                        if (thirdOptions[i].equals("")) {
                            Cardbtn3.setVisibility(CardView.INVISIBLE);
                        }
                        if (fourthOptions[i].equals("")) {
                            Cardbtn4.setVisibility(CardView.INVISIBLE);
                        }
                    }
                }

                // Questions 0 to 20 were already scored above, so for them only the advance at the
                // end of this section runs. The blocks below score 21 to 29.
                if (first_option == 2) {

                    // The second and third answers both add one to courage by fall-through.
                    if (i == 21) {
                        switch (v.getId()) {
                            case R.id.Button2_AD:// Нажата вторая кнопка
                            case R.id.Button3_Buy:// Нажата третья кнопка
                                filter[4] = filter[4] + 1;
                                break;
                        }
                    }

                    // The second answer raises charisma and courage, the third raises skills, and
                    // the first scores nothing.
                    if (i == 22) {
                        switch (v.getId()) {
                            case R.id.Button2_AD:// Нажата вторая кнопка
                                 filter[0] = filter[0] + 1;
                                 filter[4] = filter[4] + 1;
                                break;
                            case R.id.Button3_Buy:// Нажата третья кнопка
                                filter[2] = filter[2] + 1;
                                break;
                        }
                    }

                    // Only the third answer scores, adding creativity.
                    if (i == 23) {
                        switch (v.getId()) {
                            case R.id.Button3_Buy:// Нажата третья кнопка
                                filter[1] = filter[1] + 1;
                                break;
                        }
                    }

                    // The second answer lowers charisma by one and the third raises it by one, so
                    // these two differ by two points of charisma.
                    if (i == 24) {
                        switch (v.getId()) {
                            case R.id.Button2_AD:// Нажата вторая кнопка
                                filter[0] = filter[0] - 1;
                                break;
                            case R.id.Button3_Buy:// Нажата третья кнопка
                                filter[0] = filter[0] + 1;
                                break;
                        }
                    }

                    if (i == 25) {
                        switch (v.getId()) {
                            case R.id.Button2_AD:// Нажата вторая кнопка
                                filter[0] = filter[0] - 1;
                                break;
                            case R.id.Button3_Buy:// Нажата третья кнопка
                                filter[2] = filter[2] + 1;
                                break;
                        }
                    }

                    // The first and second answers share a branch that lowers charisma and
                    // courage.
                    if (i == 26) {
                        switch (v.getId()) {
                            case R.id.Button1_FREE:// Нажата первая кнопка
                            case R.id.Button2_AD:// Нажата вторая кнопка
                                filter[0] = filter[0] - 1;
                                filter[4] = filter[4] - 1;
                                break;
                            case R.id.Button3_Buy:// Нажата третья кнопка
                                filter[2] = filter[2] - 1;
                                break;
                        }
                    }

                    // The first and second answers both lower charisma by fall-through.
                    if (i == 27) {
                        switch (v.getId()) {
                            case R.id.Button1_FREE:// Нажата первая кнопка
                            case R.id.Button2_AD:// Нажата вторая кнопка
                                filter[0] = filter[0] - 1;
                                break;
                        }
                    }

                    // Second use of mInterstitialAd4 in mode 2, reloaded after its first show.
                    if (i == 28) {
                        if (mInterstitialAd4.isLoaded()) {
                            mInterstitialAd4.show();// показываем
                        }
                        switch (v.getId()) {
                            case R.id.Button1_FREE:// Нажата первая кнопка
                                filter[0] = filter[0] - 1;
                                filter[2] = filter[2] - 1;
                                break;
                            case R.id.Button2_AD:// Нажата вторая кнопка
                                // The second answer adds 2 to budget. For example, 2 becomes 4.
                                filter[3] = filter[3] + 2;
                                break;
                        }
                    }

                    // This is the last question of mode 2. It is scored here, before the summary
                    // block below, which tests the same i == 29.
                    if (i == 29) {
                        switch (v.getId()) {
                            case R.id.Button2_AD:// Нажата вторая кнопка
                                filter[3] = filter[3] + 1;
                                break;
                            case R.id.Button3_Buy:// Нажата третья кнопка
                                filter[0] = filter[0] - 1;
                                filter[3] = filter[3] + 1;
                                break;
                        }
                    }

                    // This exit check sits above the mode 2 summary for the same reason as in mode
                    // 1: the summary sets i to 100, and checking the exit afterwards would leave
                    // the summary in the same click.
                    if (i == 100) {// Пройден
                        switch (v.getId()) {
                            case R.id.Button1_FREE:// Нажата первая кнопка
                            case R.id.Button2_AD:// Нажата вторая кнопка
                            case R.id.Button3_Buy:// Нажата третья кнопка
                            case R.id.Button4_Q4:// Нажата четвёртая кнопка
                                Intent intent = new Intent(question.this, MainActivity.class);
                                startActivity(intent);
                                finish();
                                break;
                        }
                    }

                    // Mode 2 summary, reached on the click that answers question 29. It repeats
                    // the mode 1 summary step for step.
                    if (i == 29) {// Пройден

                        if (mInterstitialAd5.isLoaded()) {
                            mInterstitialAd5.show();// показываем
                        }

                        Random rand = new Random();
                        // Any of the tips, the same as in mode 1.
                        int endingNumber = rand.nextInt(endingTexts.length);

                        // The same clamp to the range 1 to 10 as in mode 1. For example, a budget
                        // of 13 after question 29 shows as 10.
                        for (int c = 0; c <= 4; c++) {
                            if (filter[c] > 10)
                                filter[c] = 10;
                            if (filter[c] <= 0)
                                filter[c] = 1;
                        }

                        // Unlike mode 1, the tip is shown without a heading.
                        textQuestion.setText(endingTexts[endingNumber]);

                        text1.setText("Обратно в меню");

                        //Оценки

                        txtResultCharisma.setText("Харизма: " + filter[0]);
                        txtResultCreativity.setText("Креативность: " + filter[1]);
                        txtResultSkill.setText("Умения: " + filter[2]);
                        txtResultMoney.setText("Бюджет: " + filter[3]);
                        txtResultCourage.setText("Смелость: " + filter[4]);

                        // The same one-time review offer as in mode 1, made here after the scores
                        // are set.
                        if (StarsSetting.equals("")) {
                            if (reviewInfo != null) {
                                SharedPreferences.Editor ed = sPref.edit();
                                ed.putString("Stars", "false");
                                ed.apply();

                                // результат показа отзыва не обрабатывается
                                reviewManager.launchReviewFlow(question.this, reviewInfo).addOnCompleteListener(task -> {
                                });
                            }
                        }

                        // visible
                        imageView1.setVisibility(ImageView.VISIBLE);
                        imageView2.setVisibility(ImageView.VISIBLE);
                        imageView3.setVisibility(ImageView.VISIBLE);
                        imageView4.setVisibility(ImageView.VISIBLE);
                        imageViewStar.setVisibility(ImageView.VISIBLE);

                        // Результат
                        txtResultCharisma.setVisibility(TextView.VISIBLE);
                        txtResultCreativity.setVisibility(TextView.VISIBLE);
                        txtResultSkill.setVisibility(TextView.VISIBLE);
                        txtResultMoney.setVisibility(TextView.VISIBLE);
                        txtResultCourage.setVisibility(TextView.VISIBLE);

                        // The 100 marker again, which fails the i < 29 test below and makes the
                        // next click leave.
                        i = 100;
                        Cardbtn2.setVisibility(CardView.INVISIBLE);
                        Cardbtn3.setVisibility(CardView.INVISIBLE);
                        Cardbtn4.setVisibility(CardView.INVISIBLE);
                    }

                    // Advances up to question 29. The step from 28 to 29 loads the final question,
                    // and the click that answers it runs the summary.
                    if (i < 29) {
                        i++;
                        // обновление вопроса и ответов
                        Cardbtn3.setVisibility(CardView.VISIBLE);
                        Cardbtn4.setVisibility(CardView.VISIBLE);
                        text1.setText(firstOptions[i]);
                        text2.setText(secondOptions[i]);
                        text3.setText(thirdOptions[i]);
                        text4.setText(fourthOptions[i]);
                        textQuestion.setText(questions[i]);

                        if (thirdOptions[i].equals("")) {
                            Cardbtn3.setVisibility(CardView.INVISIBLE);
                        }
                        if (fourthOptions[i].equals("")) {
                            Cardbtn4.setVisibility(CardView.INVISIBLE);
                        }
                    }
                }

            }
        });

    }

    /**
     * Frees the banner before the activity is torn down. It relies on mAdView having been set in
     * onCreate.
     */
    @Override
    public void onDestroy() {
        mAdView.destroy();
        super.onDestroy();
    }

    /**
     * Pauses the banner before the activity itself pauses.
     */
    @Override
    public void onPause() {
        mAdView.pause();
        super.onPause();
    }

    /**
     * Resumes the banner only after the activity has resumed, the reverse of the order in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        mAdView.resume();
    }
}
