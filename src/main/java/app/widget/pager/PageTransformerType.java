package app.widget.pager;

/**
 * 分页切换动画类型
 */
public enum PageTransformerType {
    /** 默认 */
    Default,
    /** 透明度渐变 */
    Alpha;
}
