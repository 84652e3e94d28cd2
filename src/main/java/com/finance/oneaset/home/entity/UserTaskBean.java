/*
 * Single user task: button text, image, index, finished flag, keyword list, type and a list of
 * ContentBean text pieces, each with its own keywords and type. All fields are plain values behind
 * accessors; nothing here derives or validates them.
 */
package com.finance.oneaset.home.entity;

import java.util.List;

public class UserTaskBean {

  /**
   * The named values are sparse: 1, 5 and 10, with no names for the values in between.
   */
  public static final int REGISTER = 1;
  public static final int APPROVE = 5;
  public static final int P2P_FIRST_INVEST = 10;
  private String button;
  private List<ContentBean> contentList;
  private boolean finish;
  private String imageUrl;
  private int index;
  /**
   * Task-level keywords; each ContentBean carries its own separate keyword list.
   */
  private List<String> keyWord;
  private int type;

  public String getButton() {
    return button;
  }

  public List<ContentBean> getContentList() {
    return contentList;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public int getIndex() {
    return index;
  }

  public List<String> getKeyWord() {
    return keyWord;
  }

  public int getType() {
    return type;
  }

  public boolean isFinish() {
    return finish;
  }

  public void setButton(String button) {
    this.button = button;
  }

  public void setContentList(List<ContentBean> contentList) {
    this.contentList = contentList;
  }

  public void setFinish(boolean finish) {
    this.finish = finish;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public void setIndex(int index) {
    this.index = index;
  }

  public void setKeyWord(List<String> keyWord) {
    this.keyWord = keyWord;
  }

  public void setType(int type) {
    this.type = type;
  }

  /**
   * One text piece of a task; its type and keyWord are independent of the outer task's fields of
   * the same names.
   */
  public static class ContentBean {

    private String content;
    private List<String> keyWord;
    private int type;

    public String getContent() {
      return content;
    }

    public List<String> getKeyWord() {
      return keyWord;
    }

    public int getType() {
      return type;
    }

    public void setContent(String content) {
      this.content = content;
    }

    public void setKeyWord(List<String> keyWord) {
      this.keyWord = keyWord;
    }

    public void setType(int type) {
      this.type = type;
    }
  }
}
