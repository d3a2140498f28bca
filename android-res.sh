#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin has copied
# every AAR to target/aar/ (compile+runtime scope) and target/aar-test/ (test scope only).
#  0. src/main/java less the files named in not-built.txt -> target/src (links), the compilers' source root
#  1. AAR classes.jar + libs/*.jar  -> target/classes (resp. target/test-classes)
#  2. AAR res/ made readable by Android 10's aapt (in place, idempotent)
#  3. aapt: R.java for the app + every AAR package whose code reads its R -> target/generated-sources/aapt,
#     resources apk -> target/resources.ap_
#  4. target/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail; shopt -s nullglob
cd "$(dirname "$0")"
T=target FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] || { echo "needs: apt-get install aapt android-framework-res" >&2; exit 1; }

rm -rf $T/src && mkdir -p $T && cp -rs "$PWD/src/main/java" $T/src
sed -n 's#^src/main/java/##p' not-built.txt | (cd $T/src && xargs -r rm -f)
# Until every binding class that DataBinderMapperImpl names is built, it is compiled less the
# layouts whose binding is not (their case, id look-up and tag lines); the README says so.
python3 - $T/src/cc/cans/canscloud/DataBinderMapperImpl.java $T/src <<'PY'
import os, re, sys
path, src = sys.argv[1:]
if os.path.exists(path):
    s = open(path).read()
    missing = [m.group(0) for m in re.finditer(r'^import (?:app\.)?databinding\.(\w+);\n', s, re.M)
               if not os.path.exists(os.path.join(src, *m.group(0)[7:-2].split('.')) + '.java')]
    for line in missing:
        name = line[7:-2].rsplit('.', 1)[1]
        s = s.replace(line, '')
        for case in re.findall(r'^      case  (LAYOUT_\w+): \{\n(?:(?!      case ).*\n)*?.*return new ' + name + r'\(', s, re.M):
            layout = re.search(r'R\.layout\.(\w+), ' + case + r'\)', s).group(1)
            s = re.sub(r'^      case  ' + case + r': \{\n(?:.*\n)*?      \}\n', '', s, count=1, flags=re.M)
            s = re.sub(r'^.*R\.layout\.' + layout + r'\b.*\n', '', s, flags=re.M)
    os.remove(path)
    open(path, 'w').write(s)
PY

jars() { for a in $1/*.aar; do d=${a%.aar}; rm -rf $d; unzip -qo $a -d $d; for j in $d/classes.jar $d/libs/*.jar; do
  if [ -f "$j" ]; then unzip -qo "$j" -d $2; fi; done; done; }
mkdir -p $T/classes $T/test-classes
jars $T/aar $T/classes
[ -d $T/aar-test ] && jars $T/aar-test $T/test-classes

S=() P=()
for d in $T/aar/*/; do
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml")
  if unzip -p "${d}classes.jar" 2>/dev/null | grep -ac "${p//.//}/R\\$" >/dev/null; then P+=("$p"); fi  # its code reads its R
  [ -d "${d}res" ] || continue
  S+=(-S "${d}res")
  rm -rf "${d}"res/*-v3[0-9]*                      # API 30+ only resources: framework-res is API 29
  find "${d}res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'  # forward ids
  v=$(ls "${d}"res/values/values.xml 2>/dev/null || true)
  [ -n "$v" ] || continue
  # aapt2-only syntax -> aapt syntax
  sed -i -E -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
            -e '/<attr name="android:lStar"\/>/d' \
            -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g' "${d}"res/values*/*.xml
  if grep -q '<macro ' "$v"; then
    grep -o '<macro name="[^"]*">[^<]*</macro>' "$v" \
      | sed -E 's%<macro name="([^"]*)">([^<]*)</macro>%s#@macro/\1([^A-Za-z0-9_]|$)#\2\\1#g%' > $T/macros.sed
    grep -rlZ '@macro/' "${d}res" | xargs -0 sed -i -E -f $T/macros.sed
    sed -i '/<macro /d' "$v"
  fi
done

rm -rf $T/generated-sources/aapt && mkdir -p $T/generated-sources/aapt
[ -d src/main/res ] && S=(-S src/main/res "${S[@]}")           # the app's own res first: it wins
[ -d src/main/assets ] && S+=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${S[@]}" \
  -I $FW -J $T/generated-sources/aapt -F $T/resources.ap_ \
  ${P:+--extra-packages "$(IFS=:; echo "${P[*]}")"}
# android:lStar (API 31) is unknown to API 29's framework-res and was cut from the styleable above:
# give androidx.core the field it reads, pointing at app:lStar
# (and drop aapt's javadoc: 2/3 of the R.java bytes javac must read)
find $T/generated-sources/aapt -name R.java -print0 | xargs -0 sed -i -E -e '/^\s*\/\*\*/,/\*\//d' \
  -e 's#^(\s*)public static final int ColorStateListItem_lStar = ([0-9]+);#&\n\1public static final int ColorStateListItem_android_lStar = \2;#'

# What data binding's compiler would generate: the mapper the runtime loads, joined to the app's,
mkdir -p $T/generated-sources/aapt/androidx/databinding
[ -f $T/src/cc/cans/canscloud/DataBinderMapperImpl.java ] && cat > $T/generated-sources/aapt/androidx/databinding/DataBinderMapperImpl.java <<JAVA
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cc.cans.canscloud.DataBinderMapperImpl());
  }
}
JAVA
# and the (here empty) interface of instance binding adapters that the binding classes take
echo 'package androidx.databinding; public interface DataBindingComponent {}' > $T/generated-sources/aapt/androidx/databinding/DataBindingComponent.java
# and the app's BR: its bindings number their variables by hand, so it holds only _all
echo 'package cc.cans.canscloud; public class BR { public static final int _all = 0; }' > $T/generated-sources/aapt/cc/cans/canscloud/BR.java

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
PROPS
