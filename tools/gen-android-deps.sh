#!/bin/sh
# Prints pom.xml's flat dependency list (between BEGIN/END generated) from tools/seed-pom.xml:
# every group:artifact of the graph once, at its highest version, typed as its own POM says.
set -e
cd "$(dirname "$0")"
mvn -B -q -f seed-pom.xml org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree -Dverbose -DoutputFile=/tmp/seed-tree.txt >/dev/null
repo=${M2_REPO:-$HOME/.m2/repository}
grep -oE '[A-Za-z0-9_.-]+:[A-Za-z0-9_.-]+:(jar|aar|pom):[A-Za-z0-9_.-]+' /tmp/seed-tree.txt | tail -n +2 |
  awk -F: '{print $1":"$2" "$4}' | grep -vE '^(org.jetbrains.kotlin:kotlin-stdlib|com.huawei.hms:)' |
  sort -k1,1 -k2,2V | awk '{v[$1]=$2} END {for (k in v) print k, v[k]}' | sort |
while read -r ga v; do
  g=${ga%%:*}; a=${ga#*:}
  pom="$repo/$(echo "$g" | tr . /)/$a/$v/$a-$v.pom"
  [ -f "$pom" ] || mvn -B -q dependency:get -Dartifact="$g:$a:$v:pom" -Dtransitive=false </dev/null >/dev/null
  type=$(sed -n 's:.*<packaging>\(.*\)</packaging>.*:\1:p' "$pom" | head -n 1)
  case "$type" in aar) t='<type>aar</type>';; *) t='';; esac
  echo "    <dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version>$t<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
done
