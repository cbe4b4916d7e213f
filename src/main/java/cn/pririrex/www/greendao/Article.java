/*
 * Entity for the article table. It holds a nullable Long primary id, the article's own string id,
 * an unread flag, and creation and update times. DaoMaster registers it through ArticleDao.
 */
package cn.pririrex.www.greendao;

import java.util.Date;

/**
 * An article and whether it is still unread (ARTICLE).
 */
public class Article {

    /**
     * Boxed Long so that an article not yet stored can carry null here.
     */
    private Long id;
    /**
     * A separate string identifier; it is unrelated to the numeric row id above.
     */
    private String articleId;
    private boolean unread;
    private Date createDate;
    private Date updateDate;

    public Article() {
    }

    /**
     * All-field constructor. Pass a null id for a row that has not been inserted yet.
     */
    public Article(Long id, String articleId, boolean unread, Date createDate, Date updateDate) {
        this.id = id;
        this.articleId = articleId;
        this.unread = unread;
        // The Date objects are kept by reference, so a caller that later mutates a Date it passed
        // in also changes this article.
        this.createDate = createDate;
        this.updateDate = updateDate;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public boolean getUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }
}
