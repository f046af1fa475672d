/*
 * Describes where an arc sits inside a view's bounds and how to lay items along it. Each of the
 * nine constants pairs a start angle and a sweep with an anchor point from pointOn, and with the
 * width and height the arc needs from widthOffset and heightOffset. Angles are degrees measured
 * clockwise from the positive x axis, as Path.arcTo takes them. fromGravity picks a constant and
 * buildPath draws the wedge. angleStep, with itemStartAngle or itemAngle, spreads children over
 * the sweep.
 */
package com.welvano.ttpark.view.arcLayout;

import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.view.Gravity;

public enum Arc {
    /**
     * A full circle around the centre of the bounds, drawn as a plain circle instead of a wedge.
     */
    CENTER(270, 360) {
        @Override
        public Path buildPath(int radius, int left, int top, int right, int bottom) {
            Point point = pointOn(left, top, right, bottom);
            Path path = new Path();
            path.addCircle(point.x, point.y, radius, Path.Direction.CW);
            return path;
        }
    },
    /**
     * The right half-circle, running from straight up through 0 to straight down and anchored at
     * the middle of the left edge, so it needs only one radius of width.
     */
    LEFT(270, 180) {
        @Override
        public int widthOffset(int radius) {
            return radius;
        }

        @Override
        public Point pointOn(int left, int top, int right, int bottom) {
            return new Point(left, Arc.center(top, bottom));
        }
    },
    RIGHT(90, 180) {
        @Override
        public int widthOffset(int radius) {
            return radius;
        }

        @Override
        public Point pointOn(int left, int top, int right, int bottom) {
            return new Point(right, Arc.center(top, bottom));
        }
    },
    /**
     * The lower half-circle from 0 through 90 to 180, hanging from the top edge's midpoint, so it
     * needs one radius of height and a full diameter of width.
     */
    TOP(0, 180) {
        @Override
        public int heightOffset(int radius) {
            return radius;
        }

        @Override
        public Point pointOn(int left, int top, int right, int bottom) {
            return new Point(Arc.midpoint(left, right), top);
        }
    },
    /**
     * A quarter from 0 to 90: the lower-right quadrant of a circle centred on the top-left corner,
     * needing one radius each way.
     */
    TOP_LEFT(0, 90) {
        @Override
        public int widthOffset(int radius) {
            return radius;
        }

        @Override
        public int heightOffset(int radius) {
            return radius;
        }

        @Override
        public Point pointOn(int left, int top, int right, int bottom) {
            return new Point(left, top);
        }
    },
    TOP_RIGHT(90, 90) {
        @Override
        public int heightOffset(int radius) {
            return radius;
        }

        @Override
        public int widthOffset(int radius) {
            return radius;
        }

        @Override
        public Point pointOn(int left, int top, int right, int bottom) {
            return new Point(right, top);
        }
    },
    /**
     * The upper half-circle from 180 through 270, rising from the bottom edge's midpoint.
     */
    BOTTOM(180, 180) {
        @Override
        public int heightOffset(int radius) {
            return radius;
        }

        @Override
        public Point pointOn(int left, int top, int right, int bottom) {
            return new Point(Arc.midpoint(left, right), bottom);
        }
    },
    BOTTOM_LEFT(270, 90) {
        @Override
        public int widthOffset(int radius) {
            return radius;
        }

        @Override
        public int heightOffset(int radius) {
            return radius;
        }

        @Override
        public Point pointOn(int left, int top, int right, int bottom) {
            return new Point(left, bottom);
        }
    },
    BOTTOM_RIGHT(180, 90) {
        @Override
        public int heightOffset(int radius) {
            return radius;
        }

        @Override
        public int widthOffset(int radius) {
            return radius;
        }

        @Override
        public Point pointOn(int left, int top, int right, int bottom) {
            return new Point(right, bottom);
        }
    };

    public final int startAngle;
    public final int sweepAngle;

    /**
     * Rounds the x projection to the nearest pixel, e.g. radius 100 at 60 degrees gives 50.
     */
    public static int cosRounded(int radius, float angle) {
        return Math.round(ArcMath.projectX(radius, angle));
    }

    /**
     * Integer halfway point; an odd span rounds toward zero, e.g. 0 and 5 give 2.
     */
    public static int center(int top, int bottom) {
        return (top + bottom) / 2;
    }

    public static int midpoint(int p1, int p2) {
        return (p1 + p2) / 2;
    }

    public static int sinRounded(int radius, float angle) {
        return Math.round(ArcMath.projectY(radius, angle));
    }

    public static int twice(int value) {
        return value * 2;
    }

    private Arc(int startAngle, int sweepAngle) {
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
    }

    /**
     * The vertical bits choose top, middle or bottom, and the horizontal bits then choose the
     * column, e.g. BOTTOM|RIGHT gives BOTTOM_RIGHT.
     */
    public static Arc fromGravity(int gravity) {
        // Anything else counts as centred.
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
                return fromTopGravity(gravity);
            case Gravity.BOTTOM:
                return fromBottomGravity(gravity);
            default:
                return fromMiddleGravity(gravity);
        }
    }

    private static Arc fromMiddleGravity(int gravity) {
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT:
                return LEFT;
            case Gravity.RIGHT:
                return RIGHT;
            default:
                return CENTER;
        }
    }

    private static Arc fromBottomGravity(int gravity) {
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT:
                return BOTTOM_LEFT;
            case Gravity.RIGHT:
                return BOTTOM_RIGHT;
            default:
                return BOTTOM;
        }
    }

    private static Arc fromTopGravity(int gravity) {
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT:
                return TOP_LEFT;
            case Gravity.RIGHT:
                return TOP_RIGHT;
            default:
                return TOP;
        }
    }

    public Path buildPath(int radius, int left, int top, int right, int bottom) {
        Point point = pointOn(left, top, right, bottom);
        // The square two radii wide around the anchor bounds the circle that arcTo follows.
        int startX = point.x - radius;
        int startY = point.y - radius;
        int endX = point.x + radius;
        int endY = point.y + radius;
        Path path = new Path();
        path.moveTo(point.x, point.y);
        // A straight edge runs from the anchor to where the arc starts: angle 0 lies to the right,
        // 90 below, 180 to the left and 270 above, since screen y grows downward. Every constant
        // that reaches this switch uses one of these four angles; CENTER overrides buildPath.
        switch (this.startAngle) {
            case 0:
                path.lineTo(endX, point.y);
                break;
            case 90:
                path.lineTo(point.x, endY);
                break;
            case 180:
                path.lineTo(startX, point.y);
                break;
            case 270:
                path.lineTo(point.x, startY);
                break;
            default:
                throw new UnsupportedOperationException();
        }
        // The float overload of arcTo exists only from API 21; older devices take the RectF form.
        if (ArcMath.hasLollipop) {
            path.arcTo(startX, startY, endX, endY, this.startAngle, this.sweepAngle, true);
        } else {
            path.arcTo(new RectF(startX, startY, endX, endY), this.startAngle, this.sweepAngle, true);
        }
        // Returning to the anchor closes the shape into a wedge for filling.
        path.lineTo(point.x, point.y);
        return path;
    }

    /**
     * The default anchor is the centre of the bounds, which CENTER uses.
     */
    public Point pointOn(int left, int top, int right, int bottom) {
        return new Point(midpoint(left, right), center(top, bottom));
    }

    /**
     * E.g. a 180-degree sweep with 3 children gives 60 per child; this is float division, so zero
     * children gives infinity rather than an exception.
     */
    public float angleStep(int childCount) {
        return ((float) this.sweepAngle) / childCount;
    }

    /**
     * For arcs under a full turn this yields the middle of each child's slice: TOP with step 60
     * gives 30, 90 and 150 for children 0 to 2. On a full circle it is startAngle plus (index + 1)
     * steps, e.g. CENTER with 4 children gives 360, 450, 540 and 630.
     */
    public float itemStartAngle(int childIndex, float angleStep) {
        float baseAngle;
        if (this.sweepAngle < 360) {
            baseAngle = this.startAngle - (angleStep / 2.0f);
        } else {
            baseAngle = this.startAngle;
        }
        return (baseAngle + angleStep) + (childIndex * angleStep);
    }

    /**
     * Walks the slice centres in reverse. For partial arcs it equals startAngle + sweep - step/2 -
     * index*step, so TOP with 3 children gives 150, 90, 30. On a full circle the extra step
     * cancels the subtracted one, giving startAngle + 360 - index*step, e.g. 630 then 540 for
     * CENTER.
     */
    public float itemAngle(int childIndex, float angleStep) {
        float baseAngle;
        if (this.sweepAngle < 360) {
            baseAngle = this.startAngle + (angleStep / 2.0f);
        } else {
            baseAngle = this.startAngle;
        }
        // integer division: only a full circle adds one extra step
        float extra = (this.sweepAngle / 360) * angleStep;
        return baseAngle + this.sweepAngle - ((childIndex * angleStep) + angleStep) + extra;
    }

    /**
     * A full diameter by default; constants anchored on an edge or corner override the axis that
     * needs only one radius.
     */
    public int widthOffset(int radius) {
        return twice(radius);
    }

    public int heightOffset(int radius) {
        return twice(radius);
    }
}
