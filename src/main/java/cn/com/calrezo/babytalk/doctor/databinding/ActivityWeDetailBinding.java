/*
 * Binds the views of the activity_we_detail layout to typed final fields, so callers reach each
 * view without looking it up themselves. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up each required child by resource ID in a fixed order, then passes
 * all of them, with the root cast to RelativeLayout, to the private constructor. If any lookup
 * returns null, bind stops at that view and throws, so a returned binding always has every field
 * set. The fields hold the same view objects as the inflated tree, and getRoot returns the top of
 * that tree.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.widget.NoScrollGridView;
import cn.com.calrezo.babytalk.doctor.widget.NoScrollerListView;

/**
 * activity_we_detail.xml
 */
public final class ActivityWeDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot. bind fills it by casting the view it
   * was given, so it is the very view passed to bind or produced by inflate.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.gridView and typed as the project's NoScrollGridView. The layout entry must
   * be that class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final NoScrollGridView gridView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivDoctor;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final ImageView ivShiwu;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutDiet;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final LinearLayout layoutReply;

  @NonNull
  public final LinearLayout layoutZan;

  /**
   * Typed as NoScrollerListView, a different project class from the one behind gridView. The same
   * cast rule holds for the view under R.id.listView.
   */
  @NonNull
  public final NoScrollerListView listView;

  @NonNull
  public final RatingBar ratingbar;

  /**
   * The four score fields are separate ImageViews under score_carbohydrate, score_energy,
   * score_fat and score_protein, and bind checks them in that order.
   */
  @NonNull
  public final ImageView scoreCarbohydrate;

  @NonNull
  public final ImageView scoreEnergy;

  @NonNull
  public final ImageView scoreFat;

  @NonNull
  public final ImageView scoreProtein;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDieContent;

  @NonNull
  public final TextView tvDoctor;

  @NonNull
  public final TextView tvDuetime;

  @NonNull
  public final TextView tvFruit;

  @NonNull
  public final TextView tvGrain;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMeat;

  @NonNull
  public final TextView tvMike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVegetable;

  /**
   * Holds the ViewStub found under R.id.viewStub. The field is final, so any view the stub
   * inflates later is not referenced by this binding.
   */
  @NonNull
  public final ViewStub viewStub;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * It stores each argument unchanged.
   */
  private ActivityWeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull NoScrollGridView gridView, @NonNull ImageView imageView, @NonNull ImageView ivDoctor,
      @NonNull ImageView ivHead, @NonNull ImageView ivReply, @NonNull ImageView ivShiwu,
      @NonNull LinearLayout layoutComment, @NonNull LinearLayout layoutDiet,
      @NonNull LinearLayout layoutLocation, @NonNull LinearLayout layoutReply,
      @NonNull LinearLayout layoutZan, @NonNull NoScrollerListView listView,
      @NonNull RatingBar ratingbar, @NonNull ImageView scoreCarbohydrate,
      @NonNull ImageView scoreEnergy, @NonNull ImageView scoreFat, @NonNull ImageView scoreProtein,
      @NonNull ScrollView scrollView, @NonNull TextView tvComment, @NonNull TextView tvContent,
      @NonNull TextView tvDieContent, @NonNull TextView tvDoctor, @NonNull TextView tvDuetime,
      @NonNull TextView tvFruit, @NonNull TextView tvGrain, @NonNull TextView tvLocation,
      @NonNull TextView tvMeat, @NonNull TextView tvMike, @NonNull TextView tvName,
      @NonNull TextView tvReply, @NonNull TextView tvTime, @NonNull TextView tvType,
      @NonNull TextView tvVegetable, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.imageView = imageView;
    this.ivDoctor = ivDoctor;
    this.ivHead = ivHead;
    this.ivReply = ivReply;
    this.ivShiwu = ivShiwu;
    this.layoutComment = layoutComment;
    this.layoutDiet = layoutDiet;
    this.layoutLocation = layoutLocation;
    this.layoutReply = layoutReply;
    this.layoutZan = layoutZan;
    this.listView = listView;
    this.ratingbar = ratingbar;
    this.scoreCarbohydrate = scoreCarbohydrate;
    this.scoreEnergy = scoreEnergy;
    this.scoreFat = scoreFat;
    this.scoreProtein = scoreProtein;
    this.scrollView = scrollView;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDieContent = tvDieContent;
    this.tvDoctor = tvDoctor;
    this.tvDuetime = tvDuetime;
    this.tvFruit = tvFruit;
    this.tvGrain = tvGrain;
    this.tvLocation = tvLocation;
    this.tvMeat = tvMeat;
    this.tvMike = tvMike;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvVegetable = tvVegetable;
    this.viewStub = viewStub;
  }

  /**
   * Returns the root typed as RelativeLayout rather than View, so callers can use it as that class
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityWeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's layout attributes are resolved against it,
   * and always inflates detached; attaching is then done here with addView. When attachToParent is
   * true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityWeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_we_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the tree under rootView and fails fast on the first missing child. rootView must itself
   * be a RelativeLayout, or the final cast throws a ClassCastException after all lookups have
   * passed.
   */
  @NonNull
  public static ActivityWeDetailBinding bind(@NonNull View rootView) {
    // Holds the name of the lookup in progress. It is set before each findViewById so that, when
    // the block is left by break, it names the view that was not found.
    String missingId;
    // Labelled block used as a forward jump: any break skips the return and lands on the throw
    // below. Every path out of the block is either that return or a break.
    missingId: {
      // Lookups run in the same order as the fields. If both gridView and tv_name are absent, only
      // gridView is reported, because the first break ends the search.
      missingId = "gridView";
      NoScrollGridView gridView = rootView.findViewById(R.id.gridView);
      if (gridView == null) {
        break missingId;
      }

      missingId = "imageView";
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      missingId = "ivDoctor";
      // Field names differ from resource IDs: this looks up iv_doctor but records ivDoctor. A
      // missing iv_doctor therefore yields the message "Missing required view with ID: ivDoctor".
      ImageView ivDoctor = rootView.findViewById(R.id.iv_doctor);
      if (ivDoctor == null) {
        break missingId;
      }

      missingId = "ivHead";
      ImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "ivReply";
      ImageView ivReply = rootView.findViewById(R.id.iv_reply);
      if (ivReply == null) {
        break missingId;
      }

      missingId = "ivShiwu";
      ImageView ivShiwu = rootView.findViewById(R.id.iv_shiwu);
      if (ivShiwu == null) {
        break missingId;
      }

      missingId = "layoutComment";
      LinearLayout layoutComment = rootView.findViewById(R.id.layout_comment);
      if (layoutComment == null) {
        break missingId;
      }

      missingId = "layoutDiet";
      LinearLayout layoutDiet = rootView.findViewById(R.id.layout_diet);
      if (layoutDiet == null) {
        break missingId;
      }

      missingId = "layoutLocation";
      LinearLayout layoutLocation = rootView.findViewById(R.id.layout_location);
      if (layoutLocation == null) {
        break missingId;
      }

      missingId = "layoutReply";
      LinearLayout layoutReply = rootView.findViewById(R.id.layout_reply);
      if (layoutReply == null) {
        break missingId;
      }

      missingId = "layoutZan";
      LinearLayout layoutZan = rootView.findViewById(R.id.layout_zan);
      if (layoutZan == null) {
        break missingId;
      }

      missingId = "listView";
      NoScrollerListView listView = rootView.findViewById(R.id.listView);
      if (listView == null) {
        break missingId;
      }

      missingId = "ratingbar";
      RatingBar ratingbar = rootView.findViewById(R.id.ratingbar);
      if (ratingbar == null) {
        break missingId;
      }

      missingId = "scoreCarbohydrate";
      ImageView scoreCarbohydrate = rootView.findViewById(R.id.score_carbohydrate);
      if (scoreCarbohydrate == null) {
        break missingId;
      }

      missingId = "scoreEnergy";
      ImageView scoreEnergy = rootView.findViewById(R.id.score_energy);
      if (scoreEnergy == null) {
        break missingId;
      }

      missingId = "scoreFat";
      ImageView scoreFat = rootView.findViewById(R.id.score_fat);
      if (scoreFat == null) {
        break missingId;
      }

      missingId = "scoreProtein";
      ImageView scoreProtein = rootView.findViewById(R.id.score_protein);
      if (scoreProtein == null) {
        break missingId;
      }

      missingId = "scrollView";
      ScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "tvComment";
      TextView tvComment = rootView.findViewById(R.id.tv_comment);
      if (tvComment == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvDieContent";
      TextView tvDieContent = rootView.findViewById(R.id.tv_die_content);
      if (tvDieContent == null) {
        break missingId;
      }

      missingId = "tvDoctor";
      TextView tvDoctor = rootView.findViewById(R.id.tv_doctor);
      if (tvDoctor == null) {
        break missingId;
      }

      missingId = "tvDuetime";
      TextView tvDuetime = rootView.findViewById(R.id.tv_duetime);
      if (tvDuetime == null) {
        break missingId;
      }

      missingId = "tvFruit";
      TextView tvFruit = rootView.findViewById(R.id.tv_fruit);
      if (tvFruit == null) {
        break missingId;
      }

      missingId = "tvGrain";
      TextView tvGrain = rootView.findViewById(R.id.tv_grain);
      if (tvGrain == null) {
        break missingId;
      }

      missingId = "tvLocation";
      TextView tvLocation = rootView.findViewById(R.id.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      missingId = "tvMeat";
      TextView tvMeat = rootView.findViewById(R.id.tv_meat);
      if (tvMeat == null) {
        break missingId;
      }

      missingId = "tvMike";
      TextView tvMike = rootView.findViewById(R.id.tv_mike);
      if (tvMike == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvReply";
      TextView tvReply = rootView.findViewById(R.id.tv_reply);
      if (tvReply == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      missingId = "tvVegetable";
      TextView tvVegetable = rootView.findViewById(R.id.tv_vegetable);
      if (tvVegetable == null) {
        break missingId;
      }

      missingId = "viewStub";
      ViewStub viewStub = rootView.findViewById(R.id.viewStub);
      if (viewStub == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast to RelativeLayout is the last check made.
      return new ActivityWeDetailBinding((RelativeLayout) rootView, gridView, imageView, ivDoctor,
          ivHead, ivReply, ivShiwu, layoutComment, layoutDiet, layoutLocation, layoutReply,
          layoutZan, listView, ratingbar, scoreCarbohydrate, scoreEnergy, scoreFat, scoreProtein,
          scrollView, tvComment, tvContent, tvDieContent, tvDoctor, tvDuetime, tvFruit, tvGrain,
          tvLocation, tvMeat, tvMike, tvName, tvReply, tvTime, tvType, tvVegetable, viewStub);
    }
    // Reached only through a break. The recorded name is appended to the fixed message, so each
    // failing bind call reports just the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
