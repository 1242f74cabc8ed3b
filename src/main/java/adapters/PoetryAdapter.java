package adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belberia.urdutextonphoto.R;

import java.util.ArrayList;

/**
 * Shows each poem in the given typeface with its verses ("-" separated) on their own lines. A tap
 * returns the poem under "result" to the screen that asked for it.
 */
public final class PoetryAdapter extends RecyclerView.Adapter<PoetryAdapter.PoemHolder> {
    public final Context context;
    public final ArrayList<String> poems;
    public final Typeface typeface;

    public PoetryAdapter(Context context, ArrayList<String> poems, Typeface typeface) {
        this.context = context;
        this.poems = poems;
        this.typeface = typeface;
    }

    @Override
    public PoemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.poem_row, parent, false);
        return new PoemHolder(row);
    }

    @Override
    public void onBindViewHolder(PoemHolder holder, int position) {
        holder.poem = poems.get(position);
        holder.poemText.setTypeface(typeface);
        holder.poemText.setText(holder.poem.replace("-", "\n"));
    }

    @Override
    public int getItemCount() {
        return poems.size();
    }

    /**
     * One row. The activity comes from the row's own view, since the adapter may hold the
     * application context.
     */
    public static final class PoemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView poemText;
        public String poem;

        public PoemHolder(View row) {
            super(row);
            poemText = row.findViewById(R.id.poemText);
            row.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            Activity activity = (Activity) view.getContext();
            Intent intent = new Intent();
            intent.putExtra("result", poem);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
