/*
 * Rounds each bitmap Picasso loads to the corner radius given at construction.
 */
package app.util;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.squareup.picasso.Transformation;

public class RoundedCornersTransformation implements Transformation {

  private float radius;

  public RoundedCornersTransformation(float radius) {
    this.radius = radius;
  }

  @Override public Bitmap transform(Bitmap source) {
    // The true argument recycles the source, which Picasso expects when transform returns a new
    // bitmap.
    return ImageUtils.toRoundCorner(source, radius, true);
  }

  @Override public String key() {
    return
      ErrorFactory.StringDecoder.decode("", "");
  }
}
