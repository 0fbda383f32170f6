/*
 * Shows one list row per entry of LESSONS, labelled from "Lesson 1" upward, and starts the
 * activity class at the same index when a row is tapped. The array's order therefore fixes both
 * each row's label and the screen it opens.
 */
package britenex.pythonforbeginners;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: lists the lessons in order and opens lesson N's screen when it is chosen.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Row position i opens LESSONS[i] and is labelled i + 1, so "Lesson 5" is index 4 and opens
     * P05.
     */
    static final Class<?>[] LESSONS = {P01.class, P02.class, P03.class, P04.class,
            P05.class, P06.class, P07.class, P08.class, P09.class, P10.class, P11.class, P12.class,
            P13.class, P14.class, P15.class, P16.class, P17.class, P18.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String[] labels = new String[LESSONS.length];
        for (int i = 0; i < LESSONS.length; i++) {
            // Labels count from 1 while indices count from 0: index 0 gives "Lesson 1" and index
            // 17 gives "Lesson 18".
            labels[i] = "Lesson " + (i + 1);
        }
        ListView lessons = new ListView(this);
        lessons.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
        // The adapter holds exactly LESSONS.length labels, so every position it reports indexes
        // inside the array.
        lessons.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, LESSONS[position])));
        setContentView(lessons);
    }
}
