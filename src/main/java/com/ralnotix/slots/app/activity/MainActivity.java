/*
 * Hosts a drawer-based main screen that puts its pages into the fragment_main container. onCreate
 * binds views, opens preferences, wires the drawer and then adds the course list. Each drawer
 * click hides every fragment created so far, then shows the chosen one or creates and adds it the
 * first time. The password page's callback and the unregister item both open LoginActivity and
 * finish this activity.
 */
package com.ralnotix.slots.app.activity;

import decoder.StringDecoder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnotix.slots.app.R;
import com.ralnotix.slots.app.activity.main.CourseListFragment;
import com.ralnotix.slots.app.activity.main.InfoFragment;
import com.ralnotix.slots.app.fragment.login.ModifyPassword;
import com.ralnotix.slots.app.fragment.login.LoginActivity;
import com.google.android.material.navigation.NavigationView;

/**
 * 主界面
 */
@SuppressLint("NonConstantResourceId")
public class MainActivity extends AppCompatActivity {
    @BindView(R.id.action_bar_title)
    TextView titleText;                     // 动作栏标题文本
    @BindView(R.id.drawer_layout_teacher)
    DrawerLayout drawerLayout;              // 抽屉布局
    /**
     * Set in onCreate before setupNavigation and showCourseList run, since the initial transaction
     * and every drawer click use it.
     */
    private FragmentManager fragmentManager;

    /**
     * These stay null until first shown; handleMenuItem and hideFragments read null as "not yet
     * added" and use it to choose between add and show.
     */
    private CourseListFragment courseListFragment;
    private InfoFragment infoFragment;
    private ModifyPassword passwordFragment;
    private NavController navController;

    private SharedPreferences prefs;

    /**
     * 设置侧边栏导航
     */
    private void setupNavigation() {
        NavigationView navigationView = (NavigationView) findViewById(R.id.navigation_view);
        View headerView = navigationView.inflateHeaderView( R.layout.nav_header);
        TextView drawerHeaderUserName = headerView.findViewById(R.id.drawer_header_userName);
        // Shows a fixed prefix followed by the stored user name; prefs must already be open, and
        // if no name is stored, getString returns null and concatenation shows the text null.
        drawerHeaderUserName.setText(StringDecoder.decode("","")+prefs.getString(StringDecoder.decode("",""),null));
        navigationView.setCheckedItem(R.id.main_menu_course);
        // handleMenuItem returns true on every path, so the drawer always keeps the clicked item
        // checked.
        navigationView.setNavigationItemSelectedListener(item -> handleMenuItem(navigationView, item));
    }

    /**
     * 处理侧边栏导航点击事件
     * @return true 表示需要展示为选中状态
     */
    private boolean handleMenuItem(NavigationView view, MenuItem item) {
        drawerLayout.closeDrawers();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // hideFragments commits its own separate transaction first; the add or show below goes
        // into this transaction, which is committed at the end.
        hideFragments();        // 隐藏 fragment 防止重叠
        switch (item.getItemId()) {
            case R.id.main_menu_course:
                titleText.setText(StringDecoder.decode("",""));
                if (courseListFragment == null) {
                    courseListFragment = new CourseListFragment();
                    transaction.add(R.id.fragment_main, courseListFragment);
                } else {
                    transaction.show(courseListFragment);
                }
                break;
            case R.id.main_menu_info:
                titleText.setText(StringDecoder.decode("",""));
                Toast.makeText(this, StringDecoder.decode("",""), Toast.LENGTH_SHORT).show();
                if (infoFragment == null) {
                    infoFragment = new InfoFragment();
                    transaction.add(R.id.fragment_main, infoFragment);
                } else {
                    transaction.show(infoFragment);
                }
                break;
            case R.id.main_menu_password:
                titleText.setText(StringDecoder.decode("",""));
                Toast.makeText(this, StringDecoder.decode("",""), Toast.LENGTH_SHORT).show();
                if (passwordFragment == null) {
                    passwordFragment = new ModifyPassword();
                    // On completion, the drawer selection goes back to the course item and the
                    // login screen replaces this activity.
                    passwordFragment.setListener(()->{
                        view.setCheckedItem(R.id.main_menu_course);
                        startActivity(new Intent(this, LoginActivity.class));
                        finish();
                    });
                    transaction.add(R.id.fragment_main, passwordFragment);
                } else {
                    transaction.show(passwordFragment);
                }
                break;
            // Returns before commit, so the transaction begun above is never committed; only the
            // hide transaction has taken effect.
            case R.id.main_menu_unregister:
                startActivity(new Intent(this, LoginActivity.class));
                this.finish();
                return true;
            default:
                return true;    // 未识别的按钮不处理
        }
        // Reached only by the three fragment cases, which break out of the switch.
        transaction.commit();
        return true;    // 显示按钮选中状态
    }

    /**
     * 默认显示课程列表
     */
    public void showCourseList() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 课程列表是默认侧边栏选项，onCreate 时显示
        courseListFragment = new CourseListFragment();
        // The field is assigned first, so later drawer clicks find it non-null and show it instead
        // of adding a second copy.
        transaction.add(R.id.fragment_main, courseListFragment);
        transaction.commit();
    }

    /**
     * 用于点击侧边栏时，先隐藏所有 Fragment，再使用 show()
     */
    public void hideFragments() {
        // The null checks skip fragments not yet created; if none exist, the transaction commits
        // with nothing in it.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (infoFragment != null) {
            transaction.hide(infoFragment);
        }
        if (courseListFragment != null) {
            transaction.hide(courseListFragment);
        }
        if (passwordFragment != null){
            transaction.hide(passwordFragment);
        }
        transaction.commit();
    }

    /**
     * 顶部返回箭头时使用
     */
    @Override
    public boolean onSupportNavigateUp() {
        // Looks up the controller for the fragment_main container on each call and hands the up
        // action to it.
        navController = Navigation.findNavController(this, R.id.fragment_main);
        return navController.navigateUp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);   // no restored fragments: the course list is added anew below
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // This initial title stays until a drawer click replaces it with the title for that item.
        titleText.setText(StringDecoder.decode("",""));
        prefs = getSharedPreferences(StringDecoder.decode("",""), MODE_PRIVATE);

        fragmentManager = getSupportFragmentManager();
        setupNavigation();
        showCourseList();

    }
}
